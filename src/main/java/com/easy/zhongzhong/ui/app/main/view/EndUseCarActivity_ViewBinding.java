/*
 * Looks up the four views of the ride-cost screen and assigns them to the activity's fields, then
 * nulls them all on unbind. findRequiredViewAsType fails when an id is absent from the layout or
 * has a different view type, so the layout must contain all four. The activity reference is
 * dropped before the fields are cleared, so a repeated unbind throws instead of clearing twice.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class EndUseCarActivity_ViewBinding implements Unbinder {
  private EndUseCarActivity activity;

  @UiThread
  public EndUseCarActivity_ViewBinding(EndUseCarActivity activity) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EndUseCarActivity_ViewBinding(EndUseCarActivity activity, View view) {
    this.activity = activity;

    activity.mIvOut = Utils.findRequiredViewAsType(view, R.id.iv_out, "field 'mIvOut'", ImageView.class);
    activity.mIvLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    activity.mTvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    activity.mTvRetry = Utils.findRequiredViewAsType(view, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndUseCarActivity activity = this.activity;
    if (activity == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.activity = null;

    activity.mIvOut = null;
    activity.mIvLogo = null;
    activity.mTvInfo = null;
    activity.mTvRetry = null;
  }
}
