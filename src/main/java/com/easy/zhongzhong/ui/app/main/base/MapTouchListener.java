/*
 * Tracks raw screen touch positions on the map. While a route is shown, it calls
 * hideMapViewByScroll once a move strays far enough from the press point.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;

class MapTouchListener implements BaiduMap.OnMapTouchListener {
    final BaseMapControllerActivity activity;


    private float downY;

    private float downX;

    private float  moveY;

    private float moveX;

    MapTouchListener(BaseMapControllerActivity activity) {
        this.activity = activity;

         downY = 0;

         downX = 0;

        moveY = 0;

        moveX = 0;
    }

    @Override
    public void onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时记录位置
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动时记录位置
                moveX = event.getRawX();
                moveY = event.getRawY();
                // The threshold is 20 pixels on either axis. A press at (100, 100) moving to (115,
                // 125) passes on y, since 25 > 20, and the check repeats on every move event after
                // that.
                if (Math.abs(downX - moveX) > 20 || Math.abs(moveY - downY) > 20) {
                    if (activity.isRoutePlan) {
                        activity.hideMapViewByScroll();
                    }
                }
                break;
            default:
                break;
        }
    }
}
