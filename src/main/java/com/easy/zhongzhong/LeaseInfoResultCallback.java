/*
 * Passes lease info results to the LeasePresenterImpl's view, calling getLeaseInfoSuccess with the
 * data or getLeaseInfoFail with the message. Results that arrive while no view is attached are
 * dropped, and the error code is unused.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.LeaseInfoBean;

class LeaseInfoResultCallback implements Callback<LeaseInfoBean> {
   final LeasePresenterImpl presenter;

   LeaseInfoResultCallback(LeasePresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(LeaseInfoBean data) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().getLeaseInfoSuccess(data);
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().getLeaseInfoFail(msg);
      }

   }
}
