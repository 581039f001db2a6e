/*
 * Connects the user-info screen to UserInfoModelImpl for fetching and updating. Each call creates
 * a fresh listener bound to this presenter, UserInfoListener for a fetch and
 * UpdateUserInfoListener for an update, so results go to whichever view is attached when they
 * arrive.
 */
package com.easy.zhongzhong;

public class UserInfoPresenterImpl extends UserInfoContract.UserInfoPresenter {

    @Override
    protected BaseModel createModel() {
        return createModelImpl();
    }

    protected UserInfoContract.UserInfoModel createModelImpl() {
        return new UserInfoModelImpl();
    }


    @Override
    public void getUserInfo(String userId) {
        getModel().getUserInfo(userId, new UserInfoListener(this));
    }

    @Override
    public void updateUserInfo(String appUserId, String mobile, String headImage, String nickName, String sex) {
        // All five profile values are passed through as given; nothing is validated here.
        getModel().updateUserInfo(appUserId, mobile, headImage, nickName, sex, new UpdateUserInfoListener(this));
    }

}
