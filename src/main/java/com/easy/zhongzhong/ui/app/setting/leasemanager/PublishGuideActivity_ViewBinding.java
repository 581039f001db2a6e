/*
 * Binds PublishGuideActivity's seven annotated view fields to views found under the window's decor
 * view or under a given root, and unbind clears them again. A binding can be unbound only once.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class PublishGuideActivity_ViewBinding implements Unbinder {
    private PublishGuideActivity target;

    @UiThread
    public PublishGuideActivity_ViewBinding(PublishGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishGuideActivity_ViewBinding(PublishGuideActivity target, View source) {
        this.target = target;

        // Each required lookup fails immediately if the id is absent or its view has a different
        // type, so a layout change shows up here.
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
        // The view with id et_get_verification is bound as a TextView; the activity attaches the
        // code-request click listener to it.
        target.getVerificationBtn = Utils.findRequiredViewAsType(source, R.id.et_get_verification, "field 'getVerificationBtn'", TextView.class);
        target.etTotalCar = Utils.findRequiredViewAsType(source, R.id.et_total_car, "field 'etTotalCar'", EditText.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirmBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishGuideActivity target = this.target;
        // Throws on a repeat call, since target is nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's hold on its views.
        target.etTel = null;
        target.etVerification = null;
        target.getVerificationBtn = null;
        target.etTotalCar = null;
        target.tvStartTime = null;
        target.llStartTime = null;
        target.confirmBtn = null;
    }
}
