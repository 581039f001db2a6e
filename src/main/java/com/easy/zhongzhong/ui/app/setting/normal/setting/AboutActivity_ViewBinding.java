/*
 * Looks up the version and notice text views for AboutActivity by id, and clears the fields on
 * unbind. The one-argument constructor searches from the activity's decor view. Each lookup
 * requires the view to exist and to be a TextView.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
    target.mTvUserAttention = Utils.findRequiredViewAsType(source, R.id.tv_user_attention, "field 'mTvUserAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Guards against unbinding twice, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAppVersion = null;
    target.mTvUserAttention = null;
  }
}
