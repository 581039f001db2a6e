/*
 * Click handler on the profile screen that opens the picture picker through
 * PictureHelper.selectPic, passing the host activity with the arguments 1 and false.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.view.View;

import com.easy.appcontroller.utils.PictureHelper;

class AvatarPickClickListener implements View.OnClickListener {
  final MyInfoActivity myInfoActivity;

  AvatarPickClickListener(MyInfoActivity infoActivity) {
    this.myInfoActivity = infoActivity;
  }

  @Override
  public void onClick(View v) {
    PictureHelper.selectPic(myInfoActivity.getActivity(), 1, false);
  }
}
