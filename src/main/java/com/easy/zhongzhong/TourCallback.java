/*
 * Forwards the tour list result to TourPresenterImpl's view, calling getTourListSuccessed with the
 * list or getTourListFailed with the message. Results are dropped while no view is attached, and
 * the error code is unused.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.adapter.GuideBean;

import java.util.List;

class TourCallback implements Callback<List<GuideBean>> {
   final TourPresenterImpl presenter;

   TourCallback(TourPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(List<GuideBean> data) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().getTourListSuccessed(data);
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().getTourListFailed(msg);
      }

   }
}
