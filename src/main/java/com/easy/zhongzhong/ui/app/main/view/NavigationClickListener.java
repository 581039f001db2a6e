/*
 * Checks the car card's two coordinates before asking the RoutePlanListener for a route from the
 * user's position to the car. A missing car position is reported first, so the relocate toast
 * appears only when the car position is known and the user's position is not.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.appcontroller.utils.ToastUtils;

class NavigationClickListener implements View.OnClickListener {
  final MainMapNavigationCardView view;

  NavigationClickListener(MainMapNavigationCardView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    if (view.mCarLL == null || view.mLL == null) {
      if (view.mCarLL == null)
        ToastUtils.makeText("该车的地址信息有误");
      else if (view.mLL == null)
        ToastUtils.makeText("请重新定位");
      //路线规划时所需的起点、终点等信息缺失
      return;
    }
    //导航
    if (view.mOnRoutePlanListener != null) {
      view.mOnRoutePlanListener.onStartPlan(view.mLL, view.mCarLL);
    }
  }
}
