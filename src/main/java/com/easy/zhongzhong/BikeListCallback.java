/*
 * Adapts the HTTP response of the bike list request sent by LeaseModelImpl to a Callback. On
 * success it passes the data list unwrapped from the response body. On failure it reports error
 * code 0 with the exception's message. A null callback makes both paths do nothing.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.BikeBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class BikeListCallback extends ResponseCallback<BaseObjectBean<List<BikeBean>>> {
   final LeaseModelImpl model;
   final Callback callback;

   BikeListCallback(LeaseModelImpl model, Callback callback) {
      this.model = model;
      this.callback = callback;
   }

   @Override
   public void onSuccess(Response<BaseObjectBean<List<BikeBean>>> response) {
      if (this.callback != null) {
         this.callback.onSuccessed(response.body().getData());
      }

   }

   @Override
   public void onError(Response<BaseObjectBean<List<BikeBean>>> response) {
      super.onError(response);
      if (this.callback != null) {
         this.callback.onError(0, response.getException().getMessage());
      }

   }
}
