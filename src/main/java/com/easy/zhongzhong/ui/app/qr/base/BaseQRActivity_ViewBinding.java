/*
 * View binding for BaseQRActivity. The constructor looks up each of the six views by id in the
 * source view and assigns them to the activity's package-visible fields; findRequiredViewAsType
 * fails if a view is missing or of the wrong type. unbind clears every field and may run only
 * once.
 */
package com.easy.zhongzhong.ui.app.qr.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class BaseQRActivity_ViewBinding implements Unbinder {
    private BaseQRActivity target;

    @UiThread
    public BaseQRActivity_ViewBinding(BaseQRActivity target) {
        // With no source given, it searches the window's decor view, so it must run after the
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseQRActivity_ViewBinding(BaseQRActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mIvLight'", ImageView.class);
        target.llWrite = Utils.findRequiredViewAsType(source, R.id.ll_write, "field 'llWrite'", LinearLayout.class);
        target.mEtCarNun = Utils.findRequiredViewAsType(source, R.id.et_car_nun, "field 'mEtCarNun'", EditText.class);
        target.mTvOpenLock = Utils.findRequiredViewAsType(source, R.id.tv_open_lock, "field 'mTvOpenLock'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseQRActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of silently running again.
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvLight = null;
        target.llWrite = null;
        target.mEtCarNun = null;
        target.mTvOpenLock = null;
    }
}
