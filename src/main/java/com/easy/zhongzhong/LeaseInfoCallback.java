/*
 * Turns the lease info HTTP response into a Callback call: success passes the body's data object,
 * and failure reports code 0 with the exception's message. The body status is not inspected, and a
 * null callback makes both paths do nothing.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.LeaseInfoBean;
import com.lzy.okgo.model.Response;

class LeaseInfoCallback extends ResponseCallback<BaseObjectBean<LeaseInfoBean>> {
   final LeaseModelImpl model;
   final Callback callback;

   LeaseInfoCallback(LeaseModelImpl model, Callback callback) {
      this.model = model;
      this.callback = callback;
   }

   @Override
   public void onSuccess(Response<BaseObjectBean<LeaseInfoBean>> response) {
      if (this.callback != null) {
         this.callback.onSuccessed(response.body().getData());
      }

   }

   @Override
   public void onError(Response<BaseObjectBean<LeaseInfoBean>> response) {
      super.onError(response);
      if (this.callback != null) {
         this.callback.onError(0, response.getException().getMessage());
      }

   }
}
