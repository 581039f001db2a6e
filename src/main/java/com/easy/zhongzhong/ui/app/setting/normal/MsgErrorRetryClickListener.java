/*
 * Retries loading from the error view by rerunning the activity's refresh, which resets paging to
 * the first page.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.view.View;

class MsgErrorRetryClickListener implements View.OnClickListener {
  final MyMsgActivity myMsgActivity;

  MsgErrorRetryClickListener(MyMsgActivity activity) {
    this.myMsgActivity = activity;
  }

  @Override
  public void onClick(View v) {
    myMsgActivity.onRefresh();
  }
}
