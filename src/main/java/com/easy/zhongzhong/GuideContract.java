/*
 * Groups the guide feature's three MVP roles. The model sends the verify-code and publish requests
 * and reports through a Callback. The presenter takes the same inputs without a callback and
 * drives its model. The view receives a success or failure notice for each of the two operations.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

public interface GuideContract {
   public abstract class GuideModel extends BaseModel {
      public abstract void getVerifyCode(String phoneNo, Callback<BaseObjectBean<String>> callback);

      public abstract void publishGuide(String mobile, String captcha, String scenicAreaId, String openLockNum, long beginTime, Callback<BaseObjectBean<String>> callback);
   }

   public abstract class GuidePresenter extends BasePresenter<GuideView, GuideModel> {
      public abstract void getVerifyCode(String phoneNo);

      public abstract void publishGuide(String mobile, String captcha, String scenicAreaId, String openLockNum, long beginTime);
   }

   interface GuideView extends BaseView {
      void getVerifyCodeComplete();

      void getVerifyCodeError(String msg);

      void publishGuideSucceed(String result);

      void publishGuideFailed(String msg);
   }
}
