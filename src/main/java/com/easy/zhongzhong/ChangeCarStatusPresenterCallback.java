package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

/**
 * relays the result of a car status change to the view, returning the status given at creation
 * on success. Results are dropped while no view is attached.
 */
class ChangeCarStatusPresenterCallback implements Callback<BaseObjectBean<String>> {
   final CarRepairPresenterImpl presenter;

   final int status;

   ChangeCarStatusPresenterCallback(CarRepairPresenterImpl presenter, int status) {
      this.presenter = presenter;
      this.status = status;
   }

   @Override
   public void onSuccessed(BaseObjectBean<String> data) {
      if (presenter.getView() != null) {
         presenter.getView().changeCarStatuSuccessed(status);
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (presenter.getView() != null) {
         presenter.getView().changeCarStatusFailed(msg);
      }

   }
}
