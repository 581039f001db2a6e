/*
 * Assigns the fragment's swipe layout and list from views looked up by id in the inflated layout,
 * and nulls them again on unbind. unbind drops its target first, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class BikeListFragment_ViewBinding implements Unbinder {
  private BikeListFragment target;

  @UiThread
  public BikeListFragment_ViewBinding(BikeListFragment target, View source) {
    this.target = target;

    // The description names the field in the error raised when a required view is missing or of
    // another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bikeListView = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'bikeListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.bikeListView = null;
  }
}
