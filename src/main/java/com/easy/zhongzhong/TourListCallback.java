/*
 * Adapts the tour list HTTP response for TourModelImpl. Success passes the body's data list to the
 * callback without checking the body status. Failure reports code 0 with a fixed message instead
 * of the exception's text.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.adapter.GuideBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class TourListCallback extends ResponseCallback<BaseObjectBean<List<GuideBean>>> {
   final TourModelImpl model;
   final Callback callback;

   TourListCallback(TourModelImpl model, Callback callback) {
      this.model = model;
      this.callback = callback;
   }

   @Override
   public void onSuccess(Response<BaseObjectBean<List<GuideBean>>> response) {
      this.callback.onSuccessed(response.body().getData());
   }

   @Override
   public void onError(Response<BaseObjectBean<List<GuideBean>>> response) {
      super.onError(response);
      this.callback.onError(0, "获取团列表失败");
   }
}
