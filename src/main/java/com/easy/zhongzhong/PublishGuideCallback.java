/*
 * Interprets the publish response for GuideModelImpl. A body status of 10001 counts as success,
 * and the whole body goes to onSuccessed. Any other status goes to onError with that status and
 * the body's message. Transport failures report code 0 with a fixed message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class PublishGuideCallback extends JsonCallback<BaseObjectBean<String>> {
   final GuideModelImpl model;
   final Callback callback;

   PublishGuideCallback(GuideModelImpl model, Callback callback) {
      this.model = model;
      this.callback = callback;
   }

   @Override
   public void onSuccess(Response<BaseObjectBean<String>> response) {
      int status = response.body().getStatus();
      if (status == 10001) {
         this.callback.onSuccessed(response.body());
      } else {
         this.callback.onError(status, response.body().getMsg());
      }

   }

   @Override
   public void onError(Response<BaseObjectBean<String>> response) {
      super.onError(response);
      this.callback.onError(0, "网络请求失败");
   }
}
