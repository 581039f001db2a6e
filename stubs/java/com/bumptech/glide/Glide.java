// Stand-in for Glide 4 (com.bumptech.glide): entry point of the image loader.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(View view) {
        return new RequestManager();
    }
}
