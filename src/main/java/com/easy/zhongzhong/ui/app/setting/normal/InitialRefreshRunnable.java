/*
 * Starts the first load of the message list: it shows the swipe spinner, then runs the same
 * refresh as a pull-down.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

class InitialRefreshRunnable implements Runnable {
  final MyMsgActivity myMsgActivity;

  InitialRefreshRunnable(MyMsgActivity activity) {
    this.myMsgActivity = activity;
  }

  @Override
  public void run() {
    myMsgActivity.mSwipeLayout.setRefreshing(true);
    myMsgActivity.onRefresh();
  }
}
