/*
 * Connects SpotDetailActivity's toolbar and description fields to the views with those ids under a
 * root view, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as that root.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;

public class SpotDetailActivity_ViewBinding implements Unbinder {
  private SpotDetailActivity target;

  @UiThread
  public SpotDetailActivity_ViewBinding(SpotDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotDetailActivity_ViewBinding(SpotDetailActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another class, makes this lookup throw; the quoted
    // field name goes into that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mTitle'", CustomToolBar.class);
    target.tvSpotDesc = Utils.findRequiredViewAsType(source, R.id.tv_spot_desc, "field 'tvSpotDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotDetailActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvSpotDesc = null;
  }
}
