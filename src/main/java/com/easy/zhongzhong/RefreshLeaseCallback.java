/*
 * Handles a first-page result for LeasePresenterImpl, setting canLoadMore from whether the page is
 * full before notifying the view. Unlike a failed load, a failed refresh leaves currentPage alone,
 * since refreshLeaseBikeList has already reset it to 0.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;

import java.util.List;

class RefreshLeaseCallback implements Callback<List<BikeBean>> {
   final LeasePresenterImpl presenter;

   RefreshLeaseCallback(LeasePresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(List<BikeBean> data) {
      this.presenter.canLoadMore = data.size() == this.presenter.pageSize;
      if (this.presenter.getView() != null) {
         this.presenter.getView().refreshLeaseBikeListSuccess(data);
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().refreshLeaseBikeListFail(msg);
      }

   }
}
