package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

/**
 * relays the result of a car status change to the view, returning the position given at creation
 * on success. Results are dropped while no view is attached.
 */
class ChangeCarStatusPresenterCallback implements Callback<BaseObjectBean<String>> {
   final CarRepairPresenterImpl presenter;

   final int position;

   ChangeCarStatusPresenterCallback(CarRepairPresenterImpl presenter, int position) {
      this.presenter = presenter;
      this.position = position;
   }

   @Override
   public void onSuccessed(BaseObjectBean<String> data) {
      if (presenter.getView() != null) {
         ((CarRepairContract.CarRepairView)presenter.getView()).changeCarStatuSuccessed(position);
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (presenter.getView() != null) {
         ((CarRepairContract.CarRepairView)presenter.getView()).changeCarStatusFailed(msg);
      }

   }
}
