package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;

/**
 * Login contract covering the verification code, WeChat registration, WeChat login and phone
 * login.
 */
public interface LoginContract {

    abstract class LoginPresenter extends BasePresenter<LoginView,LoginModel>{

        /***
         * 获取验证码
         * @param phone 手机号
         */
        public abstract void getVerifCode(String phone);

        /***
         * 第一次微信登录，注册接口
         * @param phone 手机号
         * @param verifCode 验证码
         * @param openid 微信unionid
         * @param nickname 微信昵称
         * @param img 微信头像
         */
        public abstract void registWX(String phone,String verifCode ,String openid, String nickname, String img);


        /***
         * 微信登录
         * @param openId 微信unionid
         *
         */
        public abstract void login(String openId);
        /***
         * 手机号登录
         * @param phone 手机号
         * @param verifCode 验证码
         */
        public abstract void login(String phone,String verifCode);

    }

   interface LoginView extends BaseView{
        /***
         * 获取验证码成功
         */
        void getVerifCodeComplete();
        /***
         * 获取验证码失败
         * @param errorMsg 提示信息
         */
        void getVerifCodeError(String errorMsg);

        /***
         * 登陆开始
         */
        void loginStart();
        /***
         * 登陆完成
         * @param userInfoBean 用户信息
         */
        void loginComplete(UserInfoBean userInfoBean);
        /***
         * 登陆失败
         */
        void loginError(int statusCode,String msg);

    }

    abstract class LoginModel extends BaseModel{
        /***
         * 获取验证码
         * @param phone 手机号
         * @param callback 获取验证码回调
         */
        public abstract void getVerifCode(String phone, Callback<BaseObjectBean<String>> callback);

        /**
         * Registers a phone number against a WeChat unionid, using a verification code, the WeChat
         * nickname and the WeChat avatar.
         */
        public abstract void registWX(String phone,String verifCode ,String openid, String nickname, String img,Callback<BaseObjectBean<UserInfoBean>> callback);

        /***
         * 登录接口
         * @param phone 手机号
         * @param verifCode 验证码
         * @param callback 返回用户信息
         */
        public abstract void loginPhone(String phone, String verifCode, Callback<BaseObjectBean<UserInfoBean>> callback);
        /***
         * 登录接口
         * @param openId openId
         * @param callback 返回用户信息
         */
        public abstract void loginWX(String openId, Callback<BaseObjectBean<UserInfoBean>> callback);
    }
}
