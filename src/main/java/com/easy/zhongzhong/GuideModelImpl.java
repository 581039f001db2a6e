/*
 * Sends the two guide requests as OkGo GET calls, each tagged with its own URL. That URL is the
 * same value first handed to cancelRequest, so an earlier request for the same endpoint can be
 * matched by its tag. Responses go through VerifyCodeCallback or PublishGuideCallback, which turn
 * the body status into onSuccessed or onError.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.lzy.okgo.OkGo;

public class GuideModelImpl extends GuideContract.GuideModel {
   @Override
   public void getVerifyCode(String phoneNo, Callback<BaseObjectBean<String>> callback) {
      this.cancelRequest(ApiUrls.SystemApi.generateCodeUrl);
      OkGo.<BaseObjectBean<String>>get(ApiUrls.SystemApi.generateCodeUrl).params("mobile", phoneNo).tag(ApiUrls.SystemApi.generateCodeUrl).execute(new VerifyCodeCallback(this, callback));
   }

   @Override
   public void publishGuide(String mobile, String captcha, String scenicAreaId, String openLockNum, long beginTime, Callback<BaseObjectBean<String>> callback) {
      this.cancelRequest(ApiUrls.BikeApi.addGuideUrl);
      // All five inputs are sent as query parameters of the GET, and beginTime keeps its long
      // value.
      OkGo.<BaseObjectBean<String>>get(ApiUrls.BikeApi.addGuideUrl).tag(ApiUrls.BikeApi.addGuideUrl).params("mobile", mobile).params("captcha", captcha).params("scenicAreaId", scenicAreaId).params("openLockNum", openLockNum).params("beginTime", beginTime).execute(new PublishGuideCallback(this, callback));
   }
}
