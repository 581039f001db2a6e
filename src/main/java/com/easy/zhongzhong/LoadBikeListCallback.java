/*
 * Handles a next-page result for TimedBikeListPresenterImpl. canLoadMore is set before the view is
 * told and is true only when a full page came back; with pageSize 10, a page of 7 items ends
 * paging. Failures pass only the message to loadFail.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;

import java.util.List;

class LoadBikeListCallback implements Callback<List<BikeBean>> {
   final TimedBikeListPresenterImpl presenter;

   LoadBikeListCallback(TimedBikeListPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(List<BikeBean> data) {
      this.presenter.canLoadMore = data.size() == this.presenter.pageSize;
      if (this.presenter.getView() != null) {
         this.presenter.getView().loadSuccess(data);
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().loadFail(msg);
      }

   }
}
