/*
 * Checks the spot card's two coordinates before asking the RoutePlanListener for a route from the
 * user's position to the spot. A missing spot position is reported first, so the relocate toast
 * appears only when the spot is known and the user's position is not.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.appcontroller.utils.ToastUtils;

class SpotNavigationClickListener implements View.OnClickListener {
  final MainMapSpotCardView view;

  SpotNavigationClickListener(MainMapSpotCardView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    if (view.mSpotLL == null || view.mLL == null) {
      if (view.mSpotLL == null)
        ToastUtils.makeText("该景点地址信息有误");
      else if (view.mLL == null)
        ToastUtils.makeText("请重新定位");
      //路线规划时所需的起点、终点等信息缺失
      return;
    }
    //导航
    if (view.mOnRoutePlanListener != null) {
      view.mOnRoutePlanListener.onStartPlan(view.mLL, view.mSpotLL);
    }
  }
}
