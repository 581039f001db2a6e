// Stand-in for Glide 4 (com.bumptech.glide): starts one load per call.
package com.bumptech.glide;

public final class RequestManager {
    public RequestBuilder load(String model) {
        return new RequestBuilder(model);
    }
}
