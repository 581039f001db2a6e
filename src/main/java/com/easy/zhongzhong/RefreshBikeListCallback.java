/*
 * Handles a first-page result for TimedBikeListPresenterImpl. canLoadMore becomes true only when
 * the page is full: with pageSize 10, a refresh returning 10 items allows loading more, but 9
 * items do not. Failures go to refreshFail with the message.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;

import java.util.List;

class RefreshBikeListCallback implements Callback<List<BikeBean>> {
   final TimedBikeListPresenterImpl presenter;

   RefreshBikeListCallback(TimedBikeListPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(List<BikeBean> data) {
      this.presenter.canLoadMore = data.size() == this.presenter.pageSize;
      if (this.presenter.getView() != null) {
         this.presenter.getView().refreshSuccess(data);
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().refreshFail(msg);
      }

   }
}
