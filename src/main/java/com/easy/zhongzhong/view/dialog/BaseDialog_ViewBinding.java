/*
 * Binds the four view fields of a BaseDialog to views found by id in a source view, and clears
 * them again on unbind. Each lookup fails with an error that names the field when the id is
 * missing or the view has the wrong type.
 */
package com.easy.zhongzhong.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class BaseDialog_ViewBinding implements Unbinder {
  private BaseDialog target;

  @UiThread
  public BaseDialog_ViewBinding(BaseDialog target, View source) {
    this.target = target;

    target.mIvOut = Utils.findRequiredViewAsType(source, R.id.iv_out, "field 'mIvOut'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'mTvRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOut = null;
    target.mIvLogo = null;
    target.mTvInfo = null;
    target.mTvRetry = null;
  }
}
