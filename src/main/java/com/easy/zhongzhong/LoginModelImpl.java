/*
 * Issues four login-related GET requests through OkGo. Each method first passes its endpoint URL
 * to cancelRequest and tags the new request with that same URL. It then copies its arguments into
 * query parameters and hands the reply to a callback that wraps this model and the caller's
 * Callback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.ApiUrls.SystemApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

public class LoginModelImpl extends LoginContract.LoginModel{
    @Override
    public void getVerifCode(String phone, Callback<BaseObjectBean<String>> callback) {
        cancelRequest(SystemApi.generateCodeUrl);
        GetRequest<BaseObjectBean<String>> request=OkGo.<BaseObjectBean<String>>get(SystemApi.generateCodeUrl)
                .params("mobile",phone)
                .tag(SystemApi.generateCodeUrl);
        // VerifCodeModelCallback reports status 10001 as success and every other status, as well
        // as transport errors, through onError.
        request.execute(new VerifCodeModelCallback(this,callback));
    }

    @Override
    public void registWX(String phone, String verifCode, String openid, String nickname, String img, Callback<BaseObjectBean<UserInfoBean>> callback) {
        cancelRequest(SystemApi.weixinRegisterUrl);
        // openid is sent as "unionid", nickname as "nickName", img as "headImage" and the code as
        // "captcha".
        GetRequest<BaseObjectBean<UserInfoBean>> request=OkGo.<BaseObjectBean<UserInfoBean>>get(SystemApi.weixinRegisterUrl)
                .params("mobile",phone)
                .params("captcha",verifCode)
                .params("unionid",openid)
                .params("nickName",nickname)
                .params("headImage",img)
                .tag(SystemApi.weixinRegisterUrl);
        // The three requests that return user info each hand their reply to a different callback
        // class.
        request.execute(new UserLoginCallback(this,callback));
    }

    @Override
    public void loginPhone(String phone, String verifCode, Callback<BaseObjectBean<UserInfoBean>> callback) {
        cancelRequest(SystemApi.mobileLoginUrl);
        GetRequest<BaseObjectBean<UserInfoBean>> request=OkGo.<BaseObjectBean<UserInfoBean>>get(SystemApi.mobileLoginUrl)
                .params("mobile",phone)
                .params("captcha",verifCode)
                .tag(SystemApi.mobileLoginUrl);
        request.execute(new UserInfoLoginCallback(this,callback));
    }

    @Override
    public void loginWX(String openId, Callback<BaseObjectBean<UserInfoBean>> callback) {
        cancelRequest(SystemApi.weixinLoginUrl);
        // Only the unionid is sent; no phone number or code.
        GetRequest<BaseObjectBean<UserInfoBean>> request=OkGo.<BaseObjectBean<UserInfoBean>>get(SystemApi.weixinLoginUrl)
                .params("unionid",openId)
                .tag(SystemApi.weixinLoginUrl);
        request.execute(new LoginStatusCallback(this,callback));
    }
}
