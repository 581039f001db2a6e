// Stand-in for OkGo 3 (com.lzy.okgo): the request callback contract.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    /** Called on the calling thread before the request is sent. */
    void onStart(Request<T, ? extends Request> request);

    /** Main thread, after a 2xx response was converted. */
    void onSuccess(Response<T> response);

    /** Main thread, after a network failure, a non-2xx status or a failed conversion. */
    void onError(Response<T> response);

    /** Main thread, after onSuccess or onError. */
    void onFinish();

    /** OkHttp thread: turns the raw response into the body. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
