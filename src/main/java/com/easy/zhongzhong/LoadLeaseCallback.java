/*
 * Handles a next-page result for LeasePresenterImpl. A full page keeps canLoadMore true, while a
 * short page, such as 4 items out of 10, sets it to false.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;

import java.util.List;

class LoadLeaseCallback implements Callback<List<BikeBean>> {
   final LeasePresenterImpl presenter;

   LoadLeaseCallback(LeasePresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(List<BikeBean> data) {
      this.presenter.canLoadMore = data.size() == this.presenter.pageSize;
      if (this.presenter.getView() != null) {
         this.presenter.getView().loadLeaseBikeListSuccess(data);
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      // This undoes the increment made in loadLeaseBikeList, so a retry asks for the same page
      // again. It runs even when no view is attached.
      --this.presenter.currentPage;
      if (this.presenter.getView() != null) {
         this.presenter.getView().loadLeaseBikeListFail(msg);
      }

   }
}
