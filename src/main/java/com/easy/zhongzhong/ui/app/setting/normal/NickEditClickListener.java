/*
 * Opens a dialog to edit the nickname, prefilled with the text now shown on the profile screen.
 * Input must be 1 to 8 characters and may not be empty, the dialog can only be closed through its
 * buttons, and a confirmed value goes to NickInputCallback.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class NickEditClickListener implements View.OnClickListener {
  final MyInfoActivity myInfoActivity;

  NickEditClickListener(MyInfoActivity infoActivity) {
    this.myInfoActivity = infoActivity;
  }

  @Override
  public void onClick(View v) {
    new MaterialDialog.Builder(myInfoActivity.getActivity())
      .content("修改昵称")
      .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
      .inputRange(1, 8)
      .negativeText("取消")
      .positiveText("确定")
      .cancelable(false)
      .input("请输入昵称", myInfoActivity.mTvNick.getText().toString(), false, new NickInputCallback(this))
      .show();
  }
}
