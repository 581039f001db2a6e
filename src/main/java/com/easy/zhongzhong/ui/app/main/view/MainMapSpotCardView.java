/*
 * Card for a selected scenic spot that shows its name, introduction and picture, and offers a
 * navigate action as well as a tap on the whole card. The coordinates set through setSpotLL and
 * setMyLL, and the text from setRichInfo, are kept in package-visible fields.
 * SpotNavigationClickListener reads the two coordinates to request a route. Pictures load with
 * Glide from the API base URL, and a bundled default picture is used when no path is given.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.RoutePlanListener;
import com.easy.zhongzhong.StringUtils;

public class MainMapSpotCardView extends LinearLayout {
  Context mContext;
  TextView mTvSpotAddrName;
  private TextView mTvSpotNavigation;
  private ImageView mIvSpot;
  private TextView mTvSpotIntroduce;
  RoutePlanListener mOnRoutePlanListener;
  private CardView mCvSpot;

  public MainMapSpotCardView(Context context) {
    super(context);
    init(context);
  }

  public void setOnRoutePlanListener(RoutePlanListener onRoutePlanListener) {
    mOnRoutePlanListener = onRoutePlanListener;
  }

  public MainMapSpotCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MainMapSpotCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }


  /**
   * Null until set; while either coordinate is null, SpotNavigationClickListener shows a toast
   * instead of planning a route.
   */
  LatLng mSpotLL = null;
  LatLng mLL = null;

  private void init(Context context) {
    this.mContext = context;
    View.inflate(mContext, R.layout.main_map_spot_navigation, this);
    initView();
    initClick();
  }

  private void initClick() {
    mTvSpotNavigation.setOnClickListener(new SpotNavigationClickListener(this));
    // The whole card gets its own listener, separate from the navigation text's listener.
    mCvSpot.setOnClickListener(new SpotDetailClickListener(this));

  }

  private void initView() {
    mCvSpot = (CardView) findViewById(R.id.cv_spot);
    mTvSpotAddrName = (TextView) findViewById(R.id.tv_spot_addr_name);
    mTvSpotNavigation = (TextView) findViewById(R.id.tv_spot_navigation);
    mIvSpot = (ImageView) findViewById(R.id.iv_spot);
    mTvSpotIntroduce = (TextView) findViewById(R.id.tv_spot_introduce);
  }

  /**
   * 设置景点导航定位点坐标
   */
  public void setSpotLL(LatLng ll) {
    this.mSpotLL = ll;
  }

  /**
   * 设置我的导航当前定位点坐标
   */
  public void setMyLL(LatLng ll) {
    this.mLL = ll;
  }

  /**
   * 设置景点地址
   */
  public void setSpotAddress(String address) {
    if (mTvSpotAddrName != null)
      mTvSpotAddrName.setText(StringUtils.removeEmpty(address));
  }

  /**
   * 设置景点介绍
   */
  public void setSpotInfo(String info) {
    if (mTvSpotIntroduce != null)
      mTvSpotIntroduce.setText(StringUtils.removeEmpty(info));
  }

  /**
   * 设置景点图片，多张图片以逗号分隔时取第一张
   */
  public void setSpotImage(String image) {
    if (mIvSpot != null) {
      // Empty input shows the bundled default picture and makes no network request.
      if (StringUtils.isEmpty(image)) {
        mIvSpot.setImageResource(R.drawable.icon_default_spot);
      } else {
        // Only the first comma-separated entry is loaded, appended to ApiUrls.RootApi.baseUrl. For
        // example, "a.jpg,b.jpg" loads baseUrl + "a.jpg".
        String[] s = image.split(",");
        // A leading comma leaves the first entry empty, so ",a.jpg" loads just the base URL.
        Glide.with(this).load(ApiUrls.RootApi.baseUrl + s[0]).into(mIvSpot);
      }
    }
  }

  /**
   * Starts as an empty string, so it is non-null until setRichInfo runs; the setter stores null as
   * given.
   */
  String mRichInfo = "";
  public void setRichInfo(String info){
    mRichInfo = info;
  }
}
