/*
 * Looks up each view field of CarInfoActivity by its layout id and assigns it, then clears those
 * fields again on unbind. The views are found under the window's decor view unless another root is
 * passed. Binding must happen before any of the activity's code touches those fields.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class CarInfoActivity_ViewBinding implements Unbinder {
  private CarInfoActivity target;

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    // Uses the whole window's decor view as the root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails binding immediately
    // rather than leaving a null field.
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'mTvCarStatus'", TextView.class);
    target.mTvUseStatus = Utils.findRequiredViewAsType(source, R.id.tv_use_status, "field 'mTvUseStatus'", TextView.class);
    target.mTvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'mTvTimeStatus'", TextView.class);
    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoActivity target = this.target;
    // Unbinding twice is an error; clearing target first makes the second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReason = null;
    target.mTvCarNum = null;
    target.mTvCarStatus = null;
    target.mTvUseStatus = null;
    target.mTvTimeStatus = null;
    target.mLlLocation = null;
    target.mLlPay = null;
    target.mLlStatus = null;
    target.mLlCheck = null;
    target.mIvPic = null;
  }
}
