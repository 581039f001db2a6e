/*
 * Copies the chosen sex label to the profile screen and stores it in the profile bean as a number.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class SexSelectCallback implements MaterialDialog.ListCallbackSingleChoice {
  final SexPickClickListener sexPickListener;

  SexSelectCallback(SexPickClickListener sexPickClickListener) {
    this.sexPickListener = sexPickClickListener;
  }

  @Override
  public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
    sexPickListener.myInfoActivity.mTvSex.setText(text.toString());
    // The label 男 becomes 0 and any other label becomes 1, so the stored value depends on the
    // exact array text.
    sexPickListener.myInfoActivity.mUserInfoBean.setSex(text.toString().equals("男") ? 0 : 1);
    // Returning true lets the dialog accept the choice.
    return true;
  }
}
