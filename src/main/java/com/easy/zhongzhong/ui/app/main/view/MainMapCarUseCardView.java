/*
 * Card that shows the current ride's duration, cost text and car number, inflated from its own
 * layout by every constructor. Callers push values in through the setters. The duration and the
 * car number are also kept in fields so they can be read back, and the unit price is only stored,
 * never displayed.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easy.zhongzhong.R;

/**
 * 车辆使用信息卡片
 */
public class MainMapCarUseCardView extends LinearLayout {
  private Context mContext;
  private TextView mTvCarUseTime;
  private TextView mTvCarUseMoney;
  private TextView mTvCarNumbery;
  private String carNumber;

  private double unitPrice;//车辆定价

  private int rideTime;//骑行时间

  public MainMapCarUseCardView(Context context) {
    super(context);
    init(context);
  }


  public MainMapCarUseCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MainMapCarUseCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    this.mContext = context;
    // Inflating with this card as the root attaches the layout's views as children, which is what
    // lets findViewById in initView find them.
    View.inflate(mContext, R.layout.main_map_head_car_user_info, this);
    initView();
    initClick();
  }

  private void initClick() {
  }

  private void initView() {
    //车辆使用信息
    mTvCarUseTime = (TextView) findViewById(R.id.tv_car_use_time);
    mTvCarUseMoney = (TextView) findViewById(R.id.tv_car_use_money);
    mTvCarNumbery = (TextView) findViewById(R.id.tv_car_numbery);

  }

  /**
   * 设置车辆使用时间
   */
  public void setCarUseTime(String text) {
    try {
      // Integer.valueOf accepts only whole decimal numbers, so "12" gives 12, while "12.5", "" or
      // null all become 0.
      rideTime = Integer.valueOf(text);
    } catch (Exception e) {
      rideTime = 0;
    }

    // Shows the parsed number rather than the raw text, so "007" is displayed as 7 and bad input
    // as 0.
    mTvCarUseTime.setText(rideTime + "");
  }

  /**
   * 骑行时间
   */
  public int getRideTime() {
    return rideTime;
  }

  /**
   * 设置车辆使用金额
   */
  public void setCarUseMoney(String text) {
    mTvCarUseMoney.setText(text);
  }


  /**
   * 设置车牌号
   */
  public void setCarNumber(String text) {
    // Null is replaced with an empty string, so once this setter has run, getCarNumber never
    // returns null; before the first call it still returns null.
    if (text == null)
      text = "";
    carNumber = text;
    mTvCarNumbery.setText(carNumber);
  }

  /**
   * 提供车牌号
   */
  public String getCarNumber() {
    return carNumber;
  }

  /**
   * 设置车辆定价
   */
  public void setUnitPrice(double priceClearing) {
    // Only stored for getUnitPrice; this card never shows it.
    unitPrice = priceClearing;
  }

  /**
   * 获取车辆定价
   */
  public double getUnitPrice() {
    return unitPrice;
  }
}
