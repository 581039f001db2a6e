/*
 * Writes the spot list's recycler view, found in a source view, into the activity's field, and
 * clears it again on unbind. The one-argument constructor uses the activity window's decor view as
 * the source.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class BaseManagerSpotActivity_ViewBinding implements Unbinder {
  private BaseManagerSpotActivity activity;

  @UiThread
  public BaseManagerSpotActivity_ViewBinding(BaseManagerSpotActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BaseManagerSpotActivity_ViewBinding(BaseManagerSpotActivity activity, View source) {
    this.activity = activity;

    // Fields
    activity.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseManagerSpotActivity activity = this.activity;
    // A second unbind call throws here, because the first call nulls the stored activity before
    // clearing the field.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Fields
    activity.mRlvContent = null;
  }
}
