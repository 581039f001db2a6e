/*
 * OkGo callback for the token request. It reads access_token and openid from the JSON body and
 * hands them to WXEntryActivity.userInfo for the next request. A null body or a request error goes
 * to loginErrorReturn.
 */
package com.easy.zhongzhong.wxapi;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class AccessTokenCallback extends StringCallback {
  final WXEntryActivity activity;

  AccessTokenCallback(WXEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final Response<String> response) {
    final String body = response.body();
    if (body != null) {
      try {
        JSONObject json = new JSONObject(body);
        // A body without either key, or one that is not JSON, throws here; the catch below turns
        // that into loginErrorReturn.
        String token = json.getString("access_token");
        String openId = json.getString("openid");
        if (token != null) {
          activity.userInfo(token, openId);
        } else {
          activity.loginErrorReturn();
        }
      } catch (Exception e) {
        activity.loginErrorReturn();
      }
    } else {
      activity.loginErrorReturn();
    }
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    activity.loginErrorReturn();
  }
}
