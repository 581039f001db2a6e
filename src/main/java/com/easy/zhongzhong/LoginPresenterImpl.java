/*
 * Starts each login or registration request on the model and hands it a new view callback bound to
 * this presenter, which later reports the result to the view. createModel delegates to
 * createModelImpl, so overriding createModelImpl gives the presenter a different LoginModel.
 */
package com.easy.zhongzhong;

public class LoginPresenterImpl extends LoginContract.LoginPresenter {
    @Override
    protected BaseModel createModel() {
        return createModelImpl();
    }

    protected LoginContract.LoginModel createModelImpl() {
        return new LoginModelImpl();
    }

    @Override
    public void getVerifCode(String phone) {
        // Unlike the registration and both login methods, fetching a verification code does not
        // call loginStart first.
        getModel().getVerifCode(phone,new VerifCodeCallback(this));
    }

    @Override
    public void registWX(String telephone, String verifCode, String openId, String WXUserName, String headPortraitUrl) {
        getView().loginStart();
        getModel().registWX(telephone, verifCode, openId, WXUserName, headPortraitUrl, new RegistWXCallback(this));
    }



    @Override
    public void login(String phone, String verifCode) {
        getView().loginStart();
        getModel().loginPhone(phone, verifCode,new LoginPhoneCallback(this));
    }

    @Override
    public void login(String openId) {
        getView().loginStart();
        getModel().loginWX(openId,new LoginWXCallback(this));
    }
}
