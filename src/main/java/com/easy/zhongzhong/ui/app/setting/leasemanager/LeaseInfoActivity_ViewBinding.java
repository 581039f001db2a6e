/*
 * Butter Knife binding for LeaseInfoActivity: the constructor looks up each view in the given root
 * and stores it in the matching activity field, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when an id is missing or the view has another type, and names the
 * field in the message. unbind may run only once; a second call throws IllegalStateException.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;

public class LeaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private LeaseInfoActivity target;

  @UiThread
  public LeaseInfoActivity_ViewBinding(LeaseInfoActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseInfoActivity_ViewBinding(LeaseInfoActivity target, View source) {
    this.target = target;

    // Each id maps to one field; the quoted string is used only in the error message.
    target.headerNavigation = Utils.findRequiredViewAsType(source, R.id.header_navigation, "field 'headerNavigation'", CustomToolBar.class);
    target.scenicSpotView = Utils.findRequiredViewAsType(source, R.id.tv_scenic_spot_name, "field 'scenicSpotView'", TextView.class);
    target.guideMobilePhoneView = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone, "field 'guideMobilePhoneView'", TextView.class);
    target.leaseBikeNumberView = Utils.findRequiredViewAsType(source, R.id.tv_bike_number, "field 'leaseBikeNumberView'", TextView.class);
    target.leaseStartTimeView = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'leaseStartTimeView'", TextView.class);
    target.leaseEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'leaseEndTimeView'", TextView.class);
    target.leaseSumTimeView = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'leaseSumTimeView'", TextView.class);
    target.leaseRestTimeView = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'leaseRestTimeView'", TextView.class);
    target.usingBikeHintView = Utils.findRequiredViewAsType(source, R.id.tv_using_bike_hint, "field 'usingBikeHintView'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.usingBikeListView = Utils.findRequiredViewAsType(source, R.id.rv_using_bike_list, "field 'usingBikeListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the exception above.
    this.target = null;

    // Drops the activity's references to the views once the binding ends.
    target.headerNavigation = null;
    target.scenicSpotView = null;
    target.guideMobilePhoneView = null;
    target.leaseBikeNumberView = null;
    target.leaseStartTimeView = null;
    target.leaseEndTimeView = null;
    target.leaseSumTimeView = null;
    target.leaseRestTimeView = null;
    target.usingBikeHintView = null;
    target.refreshLayout = null;
    target.usingBikeListView = null;
  }
}
