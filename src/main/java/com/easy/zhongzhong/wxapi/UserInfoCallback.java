/*
 * OkGo callback for the user-info request. It reads nickname, headimgurl and unionid from the JSON
 * body and passes them to loginSuccessReturn. A null body or a request error goes to
 * loginErrorReturn.
 */
package com.easy.zhongzhong.wxapi;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class UserInfoCallback extends StringCallback {
  final WXEntryActivity activity;

  UserInfoCallback(WXEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<String> response) {
    final String body = response.body();
    if (body != null) {
      try {
        final JSONObject json = new JSONObject(body);
        final String name = json.getString("nickname");
        final String headImgUrl = json.getString("headimgurl");
        // All three keys are required; if unionid alone is absent, the whole login still ends in
        // loginErrorReturn through the catch.
        final String unionId = json.getString("unionid");
        activity.loginSuccessReturn(name, headImgUrl, unionId);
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
