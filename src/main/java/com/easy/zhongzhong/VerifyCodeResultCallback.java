/*
 * Reports the verify-code outcome to GuidePresenterImpl's view: success calls
 * getVerifyCodeComplete without using the body, and failure passes the message to
 * getVerifyCodeError. Both are skipped while no view is attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class VerifyCodeResultCallback implements Callback<BaseObjectBean<String>> {
   final GuidePresenterImpl presenter;

   VerifyCodeResultCallback(GuidePresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(BaseObjectBean<String> data) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().getVerifyCodeComplete();
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().getVerifyCodeError(msg);
      }

   }
}
