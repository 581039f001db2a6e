/*
 * Presenter for the guide screen that creates a GuideModelImpl and forwards each view request to
 * it. It attaches a result callback holding this presenter, so the outcome reaches whichever view
 * is attached when the response arrives.
 */
package com.easy.zhongzhong;

public class GuidePresenterImpl extends GuideContract.GuidePresenter {
   @Override
   protected BaseModel createModel() {
      return this.createModelImpl();
   }

   protected GuideContract.GuideModel createModelImpl() {
      return new GuideModelImpl();
   }

   @Override
   public void getVerifyCode(String phoneNo) {
      this.getModel().getVerifyCode(phoneNo, new VerifyCodeResultCallback(this));
   }

   @Override
   public void publishGuide(String mobile, String captcha, String scenicAreaId, String openLockNum, long beginTime) {
      this.getModel().publishGuide(mobile, captcha, scenicAreaId, openLockNum, beginTime, new PublishResultCallback(this));
   }
}
