/*
 * Puts the activity's content frame into its field when constructed and clears that field on
 * unbind, as the Butter Knife Unbinder interface requires. Unbind may run only once: the second
 * call finds the stored activity already null and throws.
 */
package com.easy.zhongzhong.ui.app.main.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity activity;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity activity) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity activity, View view) {
    this.activity = activity;

    activity.mFlContent = Utils.findRequiredViewAsType(view, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity activity = this.activity;
    if (activity == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.activity = null;

    activity.mFlContent = null;
  }
}
