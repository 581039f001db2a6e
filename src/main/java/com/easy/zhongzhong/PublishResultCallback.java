/*
 * Passes the publish outcome to GuidePresenterImpl's view: success unwraps the body's data string
 * for publishGuideSucceed, and failure passes only the message to publishGuideFailed. Nothing
 * happens while no view is attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class PublishResultCallback implements Callback<BaseObjectBean<String>> {
   final GuidePresenterImpl presenter;

   PublishResultCallback(GuidePresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(BaseObjectBean<String> data) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().publishGuideSucceed(data.getData());
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().publishGuideFailed(msg);
      }

   }
}
