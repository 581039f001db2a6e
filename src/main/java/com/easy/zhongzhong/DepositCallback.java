/*
 * Parses the raw JSON string returned by the deposit request and forwards the outcome to a
 * Callback. Status 10001 passes on the "data" object serialized back to text, and any other status
 * passes the status and msg. A missing response, a missing body, JSON that cannot be parsed and a
 * network error all end as code 0 with a generic message.
 */
package com.easy.zhongzhong;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DepositCallback extends StringCallback {

    final WalletModelImpl model;
    final Callback callback;

    DepositCallback(WalletModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (response == null) {
            callback.onError(0,"网络请求失败");
            return;
        }
        if (response.body() == null) {
            callback.onError(0,"网络请求失败");
            return;
        }
        String body = response.body();
        try {
            JSONObject jsonObject = new JSONObject(body);
            int status = jsonObject.getInt("status");
            String msg = jsonObject.getString("msg");
            // "data" is read before the status check, so a reply without a data object goes to the
            // catch and the generic error, even when status and msg are present.
            JSONObject object = jsonObject.getJSONObject("data");
            if (status == 10001) {
                // Only the data object goes on, as JSON text; status and msg are dropped.
                callback.onSuccessed(object.toString());
            } else {
                callback.onError(status, msg);
            }
        } catch (JSONException e) {
            callback.onError(0,"网络请求失败");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // Network failures report code 0, the same as parse failures, so a listener cannot tell
        // them apart by code.
        callback.onError(0, "网络请求失败");
    }

}
