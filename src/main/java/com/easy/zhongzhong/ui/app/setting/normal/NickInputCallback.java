/*
 * Applies a confirmed nickname both to the shown text and to the profile bean; this callback sends
 * nothing, and the bean is submitted later by UpdateInfoClickListener.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

class NickInputCallback implements MaterialDialog.InputCallback {
  final NickEditClickListener nickEditListener;

  NickInputCallback(NickEditClickListener nickEditClickListener) {
    this.nickEditListener = nickEditClickListener;
  }

  @Override
  public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
    final String result = input.toString();

    nickEditListener.myInfoActivity.mTvNick.setText(result);
    nickEditListener.myInfoActivity.mUserInfoBean.setNickName(result);
  }
}
