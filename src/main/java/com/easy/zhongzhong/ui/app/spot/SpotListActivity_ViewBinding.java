/*
 * Connects SpotListActivity's RecyclerView field to the view with that id under a root view and
 * clears it in unbind; by default the root is the window's decor view.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class SpotListActivity_ViewBinding implements Unbinder {
  private SpotListActivity target;

  @UiThread
  public SpotListActivity_ViewBinding(SpotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotListActivity_ViewBinding(SpotListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no such view or if that view is not a RecyclerView.
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotListActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContent = null;
  }
}
