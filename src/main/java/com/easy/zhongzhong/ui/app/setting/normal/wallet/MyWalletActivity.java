/*
 * Wallet screen. It shows the balance and lets the user pick WeChat or Alipay, top up by 20, 50,
 * 100 or 200, withdraw the balance, or open the check list. Each action goes through
 * WalletPresenterImpl, which answers through the WalletView callbacks below. Every balance fetch
 * writes the amount to the global user info and to mTvMoney. A top-up takes two steps:
 * orderDeposit gets the pay info, then payByThreadPart hands that info to the chosen channel.
 * mSelectWx holds the chosen channel and is set through judgeCheckBox so that the check icons
 * match it.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.appcontroller.view.walletwave.WalletWaveView;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.WalletContract;
import com.easy.zhongzhong.WalletPresenterImpl;
import com.easy.zhongzhong.ui.app.setting.normal.wallet.constant.PaymentType;

public class MyWalletActivity extends BaseAppCompatActivity implements WalletContract.WalletView {
    @BindView(R.id.ctb_title)
    CustomToolBar mCtbTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_cash)
    TextView mTvCash;
    @BindView(R.id.iv_ex_check)
    ImageView mIvExCheck;
    @BindView(R.id.ll_wx)
    LinearLayout mLlWx;
    @BindView(R.id.iv_ali_check)
    ImageView mIvAliCheck;
    @BindView(R.id.ll_ali)
    LinearLayout mLlAli;
    @BindView(R.id.ll_wallet_info)
    LinearLayout mLlWalletInfo;
    @BindView(R.id.wwv_wave)
    WalletWaveView mWwvWave;
    @BindView(R.id.tv_twenty)
    TextView mTvTwenty;
    @BindView(R.id.tv_fifty)
    TextView mTvFifty;
    @BindView(R.id.tv_one_hundred)
    TextView mTvOneHundred;
    @BindView(R.id.tv_two_hundred)
    TextView mTvTwoHundred;
    /**
     * Package-visible so that WithdrawConfirmListener can call withdrawApply on it; it stays null
     * until initDate runs.
     */
    WalletPresenterImpl mWalletImpl;
    /**
     * true selects WeChat and false selects Alipay; the default is WeChat.
     */
    private boolean mSelectWx = true;

    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void destoryPre() {
        mWalletImpl.detach();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
        mWalletImpl = new WalletPresenterImpl();
        mWalletImpl.attach(this);
    }

    @Override
    protected void initView() {
        judgeCheckBox(mSelectWx);   //根据默认勾选的选项选择勾选框
    }

    @Override
    protected void initCustomFunction() {
        // The balance is fetched at start-up, and again after a top-up or a withdrawal request.
        mWalletImpl.getMoney(GlobalVar.getUserInfo().getAppUserId());
    }

    @Override
    protected void bindEvent() {
        mCtbTitle.setRightTextBtnClickListener(new OpenCheckListListener(this));
        mTvCash.setOnClickListener(new WithdrawClickListener(this));
        mTvTwenty.setOnClickListener(new Recharge20ClickListener(this));
        mTvFifty.setOnClickListener(new Recharge50ClickListener(this));
        mTvOneHundred.setOnClickListener(new Recharge100ClickListener(this));
        mTvTwoHundred.setOnClickListener(new Recharge200ClickListener(this));
        mLlAli.setOnClickListener(new SelectAliClickListener(this));
        mLlWx.setOnClickListener(new SelectWxClickListener(this));
    }

    /**
     * Places a deposit order for the given amount, for example "50" from Recharge50ClickListener,
     * and sends the selected channel's pay type as a string.
     */
    final void getOrderInfo(String money) {
        mWalletImpl.orderDeposit(GlobalVar.getUserInfo().getAppUserId(), mSelectWx ? PaymentType.WECHAT.getPayType() + "" : PaymentType.ALIPAY.getPayType() + "", money);
    }

    /**
     * Keeps both check icons and mSelectWx in step, so exactly one icon shows as checked.
     */
    final void judgeCheckBox(boolean isCheckWx) {
        if (isCheckWx) {
            mIvExCheck.setImageResource(R.drawable.icon_check_on);
            mIvAliCheck.setImageResource(R.drawable.icon_check_off);
        } else {
            mIvExCheck.setImageResource(R.drawable.icon_check_off);
            mIvAliCheck.setImageResource(R.drawable.icon_check_on);
        }
        mSelectWx = isCheckWx;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent.
        setIntent(intent);
        // Only a 'successed' extra of 0 shows the toast and reloads the balance; a missing extra
        // reads as -1 and is ignored.
        int payState = intent.getIntExtra("successed", -1);
        if (payState == 0) {
            ToastUtils.makeText("充值成功");
            mWalletImpl.getMoney(GlobalVar.getUserInfo().getAppUserId());
        }
    }

    @Override
    public void getMoneySuccessed(double money) {
        // The global user info is updated, so the stored copy holds the new balance.
        UserInfoBean userInfo = GlobalVar.getUserInfo();
        userInfo.setMoney(money);
        GlobalVar.upgradeUserInfo(userInfo);
        // Shown in Java's double text form, so 12.5 shows as "12.5" and 20 shows as "20.0".
        mTvMoney.setText(money + "");
    }

    @Override
    public void getMoneyFailed(String message) {
        ToastUtils.makeText(message);
    }

    @Override
    public void withdrawApplySuccessed() {
        ToastUtils.makeText("申请提现成功");
        // The label is set to zero at once, before the follow-up fetch returns the server's
        // balance.
        mTvMoney.setText("0.0");
        mWalletImpl.getMoney(GlobalVar.getUserInfo().getAppUserId());
    }

    @Override
    public void withdrawApplyFailed(String message) {
        ToastUtils.makeText(message);
    }

    @Override
    public void orderDepositSuccessed(String payInfo) {
        // Empty pay info gives nothing to pay with, so only a failure toast is shown.
        if (StringUtils.isEmpty(payInfo)) {
            ToastUtils.makeText("申请充值失败");
        } else {
            // The pay type goes in as an int here, while getOrderInfo sends it as a string.
            mWalletImpl.payByThreadPart(this, payInfo, mSelectWx ? PaymentType.WECHAT.getPayType() : PaymentType.ALIPAY.getPayType());
        }
    }

    @Override
    public void orderDepositFailed(String message) {
        ToastUtils.makeText(message);
    }

    @Override
    public void wxOrAlipayDepositSuccessed(String message) {
        // The toast is posted to the UI thread, and the balance reload is started directly.
        runOnUiThread(new WalletToastRunnable(this, message));
        mWalletImpl.getMoney(GlobalVar.getUserInfo().getAppUserId());
    }

    @Override
    public void wxOrAlipayDepositFailed(String message) {
        runOnUiThread(new DepositFailedRunnable(this, message));
    }
}
