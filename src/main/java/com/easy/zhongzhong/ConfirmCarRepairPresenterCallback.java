/*
 * Forwards the result of the confirm request to the CarRepairPresenterImpl's view: success calls
 * confirmCarRepairSuccessed, and failure passes only the message to confirmCarRepairFailed. Both
 * are dropped while no view is attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class ConfirmCarRepairPresenterCallback implements Callback<BaseObjectBean<String>> {
   final CarRepairPresenterImpl presenter;

   ConfirmCarRepairPresenterCallback(CarRepairPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(BaseObjectBean<String> data) {
      if (presenter.getView() != null) {
         presenter.getView().confirmCarRepairSuccessed();
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (presenter.getView() != null) {
         presenter.getView().confirmCarRepairFailed(msg);
      }

   }
}
