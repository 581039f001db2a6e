/*
 * Butter Knife binding for NoMoneyDialog: the constructor finds the close and recharge TextViews
 * under the given root view and stores them on the dialog, and unbind clears them.
 */
package com.easy.zhongzhong.ui.app.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class NoMoneyDialog_ViewBinding implements Unbinder {
  private NoMoneyDialog target;

  @UiThread
  public NoMoneyDialog_ViewBinding(NoMoneyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, so the layout
    // must contain both views.
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoMoneyDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClose = null;
    target.mTvRecharge = null;
  }
}
