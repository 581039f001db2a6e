/*
 * Parses the version-check response body as JSON; only a status of 10001 leads to reading the data
 * object, saving it through ApkUpdateManager.saveUpdateInfo and calling onResponse(true). Any
 * other status passes the server's msg field to onResponseFail.
 */
package com.easy.appcontroller.utils.apk;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class VersionCheckCallback extends StringCallback {
    final ApkUpdateManager.VersionCheckListener listener;

    VersionCheckCallback(ApkUpdateManager.VersionCheckListener listener) {
        this.listener = listener;
    }

    public void onSuccess(Response<String> response) {
        try {
            JSONObject result = new JSONObject(response.body());
            if (result.getInt("status") == 10001) {
                JSONObject data = result.getJSONObject("data");
                String apkAddress = data.getString("apkAddress");
                int apkSize = data.getInt("apkSize");
                int isNecessary = data.getInt("isNecessary");
                String versionId = data.getString("versionId");
                String versionNote = data.getString("versionNote");
                // versionId arrives as a string and is parsed to an int; isNecessary is true only
                // when it equals 1. A missing field or a body that is not JSON lands in the catch
                // and reports the parse-error text.
                ApkUpdateManager.singleton().saveUpdateInfo(Integer.valueOf(versionId), versionNote, isNecessary == 1, apkSize, apkAddress);
                if (listener != null) {
                    listener.onResponse(true);
                }
            } else if (listener != null) {
                listener.onResponseFail(result.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onResponseFail("数据解析错误");
            }
        }
    }

    public void onError(Response<String> response) {
        // Transport and HTTP failures reach onHttpError; as in onSuccess, a null listener is
        // skipped.
        super.onError(response);
        if (listener != null) {
            listener.onHttpError();
        }
    }
}
