/*
 * Assigns RepairDialog's three @BindView fields from a root view the caller supplies and clears
 * them on unbind. Only the two-argument constructor exists, so there is no default to the window's
 * decor view. A second unbind throws IllegalStateException, because target is set to null first.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class RepairDialog_ViewBinding implements Unbinder {

  private RepairDialog target;

  @UiThread
  public RepairDialog_ViewBinding(RepairDialog mTarget, View mView) {
    this.target = mTarget;
    mTarget.mLlUnrechage = Utils.findRequiredViewAsType(mView, R.id.ll_unrecharge, "field 'mLlUnrechage'", LinearLayout.class);
    mTarget.mLlBrokenSubmit = Utils.findRequiredViewAsType(mView, R.id.ll_broken_submit, "field 'mLlBrokenSubmit'", LinearLayout.class);
    mTarget.mRlContent = Utils.findRequiredViewAsType(mView, R.id.rl_content, "field 'mRlContent'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RepairDialog mTarget = this.target;
    if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    mTarget.mLlUnrechage = null;
    mTarget.mLlBrokenSubmit = null;
    mTarget.mRlContent = null;
  }
}
