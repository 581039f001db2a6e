/*
 * Submits the edited profile through the activity's presenter. It sends the bean's id, mobile,
 * head image and nickname as they are, with sex turned into a string such as "0" or "1".
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.view.View;

class UpdateInfoClickListener implements View.OnClickListener {
  final MyInfoActivity myInfoActivity;

  UpdateInfoClickListener(MyInfoActivity infoActivity) {
    this.myInfoActivity = infoActivity;
  }

  @Override
  public void onClick(View v) {
    myInfoActivity.mUserInfoImpl.updateUserInfo(
      myInfoActivity.mUserInfoBean.getAppUserId(),
      myInfoActivity.mUserInfoBean.getMobile(),
      myInfoActivity.mUserInfoBean.getHeadImage(),
      myInfoActivity.mUserInfoBean.getNickName(),
      myInfoActivity.mUserInfoBean.getSex() + "");
  }
}
