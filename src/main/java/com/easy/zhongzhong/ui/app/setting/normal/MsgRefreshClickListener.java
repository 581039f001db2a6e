/*
 * Reloads the first page when the empty-list view is tapped, using the same refresh path as a
 * pull-down.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.view.View;

class MsgRefreshClickListener implements View.OnClickListener {
  final MyMsgActivity myMsgActivity;

  MsgRefreshClickListener(MyMsgActivity activity) {
    this.myMsgActivity = activity;
  }

  @Override
  public void onClick(View v) {
    myMsgActivity.onRefresh();
  }
}
