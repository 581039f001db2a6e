/*
 * Assigns each @BindView field of RepairActivity from its layout and clears those fields again on
 * unbind. The constructor looks up every id under a root view and casts it to the field's declared
 * type. Utils.findRequiredViewAsType fails with an error naming the field if a view is missing.
 * unbind first detaches the target, then nulls every bound field, so the binding can be used only
 * once.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class RepairActivity_ViewBinding implements Unbinder {

  /**
   * Holds the activity until unbind. null afterwards marks the binding as spent.
   */
  private RepairActivity target;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity mTarget) {
    // The window's decor view is the root, so the activity's layout must already be set, or every
    // lookup fails.
    this(mTarget, mTarget.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity mTarget, View mView) {
    this.target = mTarget;
    // The quoted text names the field in the error message raised when this id is absent.
    mTarget.mLlSelectCar = Utils.findRequiredViewAsType(mView, R.id.ll_select_car, "field 'mLlSelectCar'", LinearLayout.class);
    mTarget.mLlChoosedCar = Utils.findRequiredViewAsType(mView, R.id.ll_choosed_car, "field 'mLlChoosedCar'", LinearLayout.class);
    mTarget.mLlAdminMobile = Utils.findRequiredViewAsType(mView, R.id.ll_admin_mobile, "field 'mLlAdminMobile'", LinearLayout.class);
    mTarget.mEtCarNun = Utils.findRequiredViewAsType(mView, R.id.et_car_nun, "field 'mEtCarNun'", EditText.class);
    mTarget.mIvQr = Utils.findRequiredViewAsType(mView, R.id.iv_qr, "field 'mIvQr'", ImageView.class);
    mTarget.mTvCarNumConfirm = Utils.findRequiredViewAsType(mView, R.id.tv_car_num_confirm, "field 'mTvCarNumConfirm'", TextView.class);
    mTarget.mTvChangeCar = Utils.findRequiredViewAsType(mView, R.id.tv_change_car, "field 'mTvChangeCar'", TextView.class);
    // getIntentData and chargeAndSubmit both read mTvCarNum, so this view must exist in the
    // layout.
    mTarget.mTvCarNum = Utils.findRequiredViewAsType(mView, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    mTarget.mTvReason1 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_1, "field 'mTvReason1'", TextView.class);
    mTarget.mTvReason2 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_2, "field 'mTvReason2'", TextView.class);
    mTarget.mTvReason3 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_3, "field 'mTvReason3'", TextView.class);
    mTarget.mTvReason4 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_4, "field 'mTvReason4'", TextView.class);
    mTarget.mTvReason5 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_5, "field 'mTvReason5'", TextView.class);
    mTarget.mTvReason6 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_6, "field 'mTvReason6'", TextView.class);
    mTarget.mTvReason7 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_7, "field 'mTvReason7'", TextView.class);
    mTarget.mTvReason8 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_8, "field 'mTvReason8'", TextView.class);
    mTarget.mTvReason9 = Utils.findRequiredViewAsType(mView, R.id.tv_reason_9, "field 'mTvReason9'", TextView.class);
    mTarget.mEtReason = Utils.findRequiredViewAsType(mView, R.id.et_reason, "field 'mEtReason'", EditText.class);
    mTarget.mIvAddPic = Utils.findRequiredViewAsType(mView, R.id.iv_add_pic, "field 'mIvAddPic'", ImageView.class);
    mTarget.mIvRepairPic = Utils.findRequiredViewAsType(mView, R.id.iv_repair_pic, "field 'mIvRepairPic'", ImageView.class);
    mTarget.mIvRepairDeletePic = Utils.findRequiredViewAsType(mView, R.id.iv_repair_delete_pic, "field 'mIvRepairDeletePic'", ImageView.class);
    mTarget.mRlRepairPic = Utils.findRequiredViewAsType(mView, R.id.rl_repair_pic, "field 'mRlRepairPic'", RelativeLayout.class);
    mTarget.mTvAdminMobile = Utils.findRequiredViewAsType(mView, R.id.tv_admin_mobile, "field 'mTvAdminMobile'", TextView.class);
    mTarget.mLlSubmit = Utils.findRequiredViewAsType(mView, R.id.ll_submit, "field 'mLlSubmit'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RepairActivity mTarget = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call hit the guard above.
    this.target = null;
    // Nulling the fields releases the activity's references to its views after unbind.
    mTarget.mLlSelectCar = null;
    mTarget.mLlChoosedCar = null;
    mTarget.mLlAdminMobile = null;
    mTarget.mEtCarNun = null;
    mTarget.mIvQr = null;
    mTarget.mTvCarNumConfirm = null;
    mTarget.mTvChangeCar = null;
    mTarget.mTvCarNum = null;
    mTarget.mTvReason1 = null;
    mTarget.mTvReason2 = null;
    mTarget.mTvReason3 = null;
    mTarget.mTvReason4 = null;
    mTarget.mTvReason5 = null;
    mTarget.mTvReason6 = null;
    mTarget.mTvReason7 = null;
    mTarget.mTvReason8 = null;
    mTarget.mTvReason9 = null;
    mTarget.mEtReason = null;
    mTarget.mIvAddPic = null;
    mTarget.mIvRepairPic = null;
    mTarget.mIvRepairDeletePic = null;
    mTarget.mRlRepairPic = null;
    mTarget.mTvAdminMobile = null;
    mTarget.mLlSubmit = null;
  }
}
