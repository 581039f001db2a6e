/*
 * Card for a selected car that shows its address, a cost figure, the distance and the travel time,
 * and offers a navigate button. The coordinates given to setCarLL and setMyLL sit in
 * package-visible fields, where NavigationClickListener checks them and passes them to the
 * RoutePlanListener. Until both are set, the button only shows a toast. The text setters skip
 * views that are still null and pass their strings through StringUtils.removeEmpty before display.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.RoutePlanListener;
import com.easy.zhongzhong.StringUtils;

/**
 * 导航卡片
 */
public class MainMapNavigationCardView extends LinearLayout {
  private Context mContext;
  private TextView mTvAddr;
  private TextView mTvNavigation;
  private TextView mTvMoney;
  private TextView mTvDistance;
  private TextView mTvCastTime;
  private LinearLayout mFlNavigation;
  /**
   * Receives the route request after the coordinate checks pass; while it is null, a valid click
   * does nothing.
   */
  RoutePlanListener mOnRoutePlanListener;

  public MainMapNavigationCardView(Context context) {
    super(context);
    init(context);
  }

  public void setOnRoutePlanListener(RoutePlanListener onRoutePlanListener) {
    mOnRoutePlanListener = onRoutePlanListener;
  }

  public MainMapNavigationCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MainMapNavigationCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Null until setCarLL or setMyLL is called, and NavigationClickListener treats null as unknown.
   */
  LatLng mCarLL = null;
  LatLng mLL = null;

  private void init(Context context) {
    this.mContext = context;
    View.inflate(mContext, R.layout.main_map_navigation_card, this);
    initView();
    initClick();
  }

  private void initClick() {
    mTvNavigation.setOnClickListener(new NavigationClickListener(this));
  }

  private void initView() {
    mFlNavigation = (LinearLayout) findViewById(R.id.fl_navigation);
    mTvAddr = (TextView) findViewById(R.id.tv_addr);
    mTvNavigation = (TextView) findViewById(R.id.tv_navigation);
    mTvMoney = (TextView) findViewById(R.id.tv_money);
    mTvDistance = (TextView) findViewById(R.id.tv_distance);
    mTvCastTime = (TextView) findViewById(R.id.tv_cast_time);
  }

  /**
   * 设置车辆导航定位点坐标
   */
  public void setCarLL(LatLng ll) {
    this.mCarLL = ll;
  }

  /**
   * 设置我的导航当前定位点坐标
   */
  public void setMyLL(LatLng ll) {
    this.mLL = ll;
  }

  /**
   * 设置车辆地址
   */
  public void setCarAddress(String address) {
    if (mTvAddr != null)
      mTvAddr.setText(StringUtils.removeEmpty(address));
  }

  /**
   * 骑行金额
   */
  public void setMoney(String money) {
    if (mTvMoney != null) {
      // Empty input, or any string containing a minus sign such as "-1" or "-", shows the
      // placeholder --元 without parsing.
      if (StringUtils.isEmpty(money) || money.contains("-")) {
        mTvMoney.setText("--元");
        return;
      }
      try {
        double v = Double.valueOf(money);
        // The parsed value is multiplied by 30 before display, so "0.5" becomes 15.0元; text
        // Double.valueOf rejects, such as "abc", falls through to the placeholder below.
        mTvMoney.setText(v * 30 + "元");
        return;
      } catch (Exception ex) {
        // 无法解析的金额按未知显示
      }

      mTvMoney.setText("--元");

    }
  }

  /**
   * 设置骑行距离
   */
  public void setDistance(String distance) {
    if (mTvDistance != null)
      mTvDistance.setText(StringUtils.removeEmpty(distance));
  }

  /**
   * 设置骑行时间
   */
  public void setCastTime(String castTime) {
    if (mTvCastTime != null)
      mTvCastTime.setText(StringUtils.removeEmpty(castTime));
  }

}
