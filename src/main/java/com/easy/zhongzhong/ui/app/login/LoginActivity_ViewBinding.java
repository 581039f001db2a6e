/*
 * Binds LoginActivity's view fields to views found under a layout source and clears them again.
 * The one-argument constructor uses the window's decor view as that source; each lookup goes
 * through ButterKnife's Utils.findRequiredViewAsType, which throws an error naming the field when
 * a required id is missing or has the wrong type. unbind nulls the same fields and forgets the
 * target, so a second call throws IllegalStateException.
 */
package com.easy.zhongzhong.ui.app.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as used up.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Looking up views in the decor view needs the content view to be set already, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each line finds an id under source, checks it against the given class and assigns it;
        // the quoted text only labels the field in the error thrown when the view is absent.
        target.mRlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mTvGetVerification = Utils.findRequiredViewAsType(source, R.id.tv_get_verification, "field 'mTvGetVerification'", TextView.class);
        target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
        target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mLlAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'mLlAgreement'", LinearLayout.class);
        target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRlVertifi = Utils.findRequiredViewAsType(source, R.id.rl_vertifi, "field 'mRlVertifi'", RelativeLayout.class);
        target.mIvVerClose = Utils.findRequiredViewAsType(source, R.id.iv_ver_close, "field 'mIvVerClose'", ImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mEtVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'mEtVerification'", EditText.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'mTvVerification'", TextView.class);
        target.mTvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Copies the target and clears the field before nulling the views, so a repeated call hits
        // this guard instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the sixteen fields bound in the constructor, so the activity keeps no view
        // references after unbind.
        target.mRlPhone = null;
        target.mIvClose = null;
        target.mTvGetVerification = null;
        target.mTvAgreement = null;
        target.mIvWx = null;
        target.mEtPhone = null;
        target.mLlAgreement = null;
        target.mTvWx = null;
        target.mTvTitle = null;
        target.mRlVertifi = null;
        target.mIvVerClose = null;
        target.mTvPhone = null;
        target.mEtVerification = null;
        target.mTvTime = null;
        target.mTvVerification = null;
        target.mTvCustomerService = null;
    }
}
