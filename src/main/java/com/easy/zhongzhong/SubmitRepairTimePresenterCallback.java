/*
 * Stores the repair time returned by the model on CarRepairPresenterImpl without notifying any
 * view. A null result and any error both set repairTime to -1.
 */
package com.easy.zhongzhong;

class SubmitRepairTimePresenterCallback implements Callback<Long> {
   final CarRepairPresenterImpl presenter;

   SubmitRepairTimePresenterCallback(CarRepairPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(Long data) {
      if (data == null) {
         presenter.repairTime = -1L;
      } else {
         presenter.repairTime = data;
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      presenter.repairTime = -1L;
   }
}
