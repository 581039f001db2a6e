package com.easy.zhongzhong;

class RecordIdCallback implements Callback<Long> {
   final CarRepairPresenterImpl presenter;

   RecordIdCallback(CarRepairPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(Long data) {
      // -1 marks the repair time as unknown; a null result and any error both store it.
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
