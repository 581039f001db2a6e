/*
 * Shows a single-choice list from the info_sex array with the first entry preselected;
 * SexSelectCallback applies the choice once it is confirmed.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.R;

class SexPickClickListener implements View.OnClickListener {
  final MyInfoActivity myInfoActivity;

  SexPickClickListener(MyInfoActivity infoActivity) {
    this.myInfoActivity = infoActivity;
  }

  @Override
  public void onClick(View v) {
    new MaterialDialog.Builder(myInfoActivity.getActivity())
      .title("性别")
      .items(R.array.info_sex)
      .itemsCallbackSingleChoice(0, new SexSelectCallback(this))
      .positiveText("选择")
      .show();
  }
}
