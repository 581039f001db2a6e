/*
 * Assigns the tab fragment's TabLayout and ViewPager from views looked up by id in the inflated
 * layout, and nulls them on unbind. unbind clears its target reference first, so calling it twice
 * throws IllegalStateException.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class BikeTabFragment_ViewBinding implements Unbinder {
  private BikeTabFragment target;

  @UiThread
  public BikeTabFragment_ViewBinding(BikeTabFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_bike_style, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_list_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
