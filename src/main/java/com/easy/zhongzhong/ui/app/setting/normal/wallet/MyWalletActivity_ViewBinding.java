/*
 * Connects the thirteen view fields of MyWalletActivity to views found by id, either in the
 * activity's decor view or in a supplied root, and sets them back to null on unbind. Each lookup
 * fails with an error naming the field when the view is missing or has the wrong type, so a layout
 * that lacks one of these ids cannot be bound.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.appcontroller.view.walletwave.WalletWaveView;
import com.easy.zhongzhong.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are bound; unbind sets this to null to mark the binding as used
     * up.
     */
    private MyWalletActivity target;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // The default root is the window's decor view, so the activity's content must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when the id is absent or the view
        // is of another type.
        target.mCtbTitle = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtbTitle'", CustomToolBar.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'mTvCash'", TextView.class);
        // iv_ex_check is the WeChat row's check icon, since judgeCheckBox turns it on when WeChat
        // is chosen.
        target.mIvExCheck = Utils.findRequiredViewAsType(source, R.id.iv_ex_check, "field 'mIvExCheck'", ImageView.class);
        target.mLlWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
        target.mIvAliCheck = Utils.findRequiredViewAsType(source, R.id.iv_ali_check, "field 'mIvAliCheck'", ImageView.class);
        target.mLlAli = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'mLlAli'", LinearLayout.class);
        target.mLlWalletInfo = Utils.findRequiredViewAsType(source, R.id.ll_wallet_info, "field 'mLlWalletInfo'", LinearLayout.class);
        target.mWwvWave = Utils.findRequiredViewAsType(source, R.id.wwv_wave, "field 'mWwvWave'", WalletWaveView.class);
        // These four amount buttons receive their recharge listeners in bindEvent.
        target.mTvTwenty = Utils.findRequiredViewAsType(source, R.id.tv_twenty, "field 'mTvTwenty'", TextView.class);
        target.mTvFifty = Utils.findRequiredViewAsType(source, R.id.tv_fifty, "field 'mTvFifty'", TextView.class);
        target.mTvOneHundred = Utils.findRequiredViewAsType(source, R.id.tv_one_hundred, "field 'mTvOneHundred'", TextView.class);
        target.mTvTwoHundred = Utils.findRequiredViewAsType(source, R.id.tv_two_hundred, "field 'mTvTwoHundred'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is set to null, so the activity no longer refers to its views, and any later
        // call on one of them throws NullPointerException.
        target.mCtbTitle = null;
        target.mTvMoney = null;
        target.mTvCash = null;
        target.mIvExCheck = null;
        target.mLlWx = null;
        target.mIvAliCheck = null;
        target.mLlAli = null;
        target.mLlWalletInfo = null;
        target.mWwvWave = null;
        target.mTvTwenty = null;
        target.mTvFifty = null;
        target.mTvOneHundred = null;
        target.mTvTwoHundred = null;
    }
}
