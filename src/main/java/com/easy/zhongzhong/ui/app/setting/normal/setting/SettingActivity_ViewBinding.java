/*
 * Fills SettingActivity's four row fields with views found by id and sets them back to null on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * form takes any root. Each lookup requires the view to exist and be a LinearLayout, so a layout
 * missing one of these ids fails at bind time.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mLlMyNewVersion = Utils.findRequiredViewAsType(source, R.id.ll_my_new_version, "field 'mLlMyNewVersion'", LinearLayout.class);
    target.mLlMyClean = Utils.findRequiredViewAsType(source, R.id.ll_my_clean, "field 'mLlMyClean'", LinearLayout.class);
    target.mLlMyAbout = Utils.findRequiredViewAsType(source, R.id.ll_my_about, "field 'mLlMyAbout'", LinearLayout.class);
    target.mLlMyLogout = Utils.findRequiredViewAsType(source, R.id.ll_my_logout, "field 'mLlMyLogout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlMyNewVersion = null;
    target.mLlMyClean = null;
    target.mLlMyAbout = null;
    target.mLlMyLogout = null;
  }
}
