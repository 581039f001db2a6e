/*
 * Finds the statistics screen's three total text views, record list, swipe layout and three
 * clickable total rows in a source view, and writes them into the activity's fields; unbind nulls
 * all eight. The one-argument constructor uses the activity window's decor view as the source.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity activity;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity activity, View source) {
    this.activity = activity;

    // Fields
    activity.mTvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'mTvTodayMoney'", TextView.class);
    // Each lookup passes a description naming its field, so a view that is missing from the layout
    // or has the wrong type can be reported against that field.
    activity.mTvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'mTvMonthMoney'", TextView.class);
    activity.mTvHistoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_history_money, "field 'mTvHistoryMoney'", TextView.class);
    activity.mRvlContent = Utils.findRequiredViewAsType(source, R.id.rvl_content, "field 'mRvlContent'", RecyclerView.class);
    activity.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    activity.mLlToday = Utils.findRequiredViewAsType(source, R.id.ll_today, "field 'mLlToday'", LinearLayout.class);
    activity.mLlMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'mLlMonth'", LinearLayout.class);
    activity.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity activity = this.activity;
    // Unbinding twice throws, because the first call clears the stored activity before nulling the
    // fields.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Fields
    activity.mTvTodayMoney = null;
    // Nulling every view field drops the activity's references to the layout once the bindings are
    // cleared.
    activity.mTvMonthMoney = null;
    activity.mTvHistoryMoney = null;
    activity.mRvlContent = null;
    activity.mSwipeLayout = null;
    activity.mLlToday = null;
    activity.mLlMonth = null;
    activity.mLlHistory = null;
  }
}
