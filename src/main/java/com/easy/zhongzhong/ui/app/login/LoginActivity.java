/*
 * Drives the login screen, which holds a phone page and a verification-code page in one layout,
 * plus WeChat login. Base-class hooks create the WeChat API, the countdown and the presenter
 * (initDate), the three progress dialogs (initView), the home-key watcher, and the click
 * listeners, which act directly on this class's package-visible fields. The presenter answers
 * through the LoginView callbacks, which swap pages, close dialogs and finish the activity, while
 * WeChat results arrive through onNewIntent. The WeChat profile is kept in mImgUrl, mNickName and
 * mUnionid between those steps.
 */
package com.easy.zhongzhong.ui.app.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.base.app.BaseApplication;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.CustomCountDownTimer;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.HomeKeyWatcher;
import com.easy.zhongzhong.LoginContract;
import com.easy.zhongzhong.LoginPresenterImpl;
import com.easy.zhongzhong.R;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

/**
 * 登录界面
 */

public class LoginActivity extends BaseAppCompatActivity implements LoginContract.LoginView {

    /**
     * Opts in to immersion-bar handling; titleColor below relies on getImmersionBar() for its dark
     * status-bar font.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void titleColor() {
        super.titleColor();
        // Runs after super.titleColor(), so the dark status-bar font is applied last.
        getImmersionBar().statusBarDarkFont(true).init();
    }

    /**
     * Filled by LoginActivity_ViewBinding; these fields are package-private because the binding
     * and the listener classes in this package assign and read them directly.
     */
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.rl_vertifi)
    RelativeLayout mRlVertifi;

    //第一个加载页面
    @BindView(R.id.iv_close)
    ImageView mIvClose;//关闭按钮
    @BindView(R.id.ll_agreement)
    LinearLayout mLlAgreement;//协议
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;//协议内容
    @BindView(R.id.iv_wx)
    ImageView mIvWx;//微信图标
    @BindView(R.id.tv_wx)
    TextView mTvWx;//微信按钮
    @BindView(R.id.et_phone)
    EditText mEtPhone;//手机号
    @BindView(R.id.tv_get_verification)
    TextView mTvGetVerification;//验证码

    //第二个加载页面
    @BindView(R.id.iv_ver_close)
    ImageView mIvVerClose;//关闭按钮（返回）
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_verification)
    EditText mEtVerification;//验证码
    @BindView(R.id.tv_time)
    TextView mTvTime;//计时
    @BindView(R.id.tv_verification)
    TextView mTvVerification;

    @BindView(R.id.tv_customer_service)
    TextView mTvCustomerService;//客服

    /**
     * Created in initDate as a LoginCountDownTimer, started by GetCodeClickListener and stopped in
     * destoryPre.
     */
    CustomCountDownTimer countDownTimer;//验证码倒计时


    /**
     * Hold the WeChat profile received in onNewIntent; showLoginPhonePage resets all three to
     * empty strings, and mUnionid is what the presenter logs in with.
     */
    String mImgUrl = "";
    String mNickName = "";
    String mUnionid = "";


    private HomeKeyWatcher mHomeListener;
    /**
     * Built once in initView and afterwards only shown or dismissed; mLoginDialog and mVerfiDialog
     * are both dismissed in every callback that ends a request.
     */
    MaterialDialog mLoginDialog;
    MaterialDialog mVerfiDialog;
    MaterialDialog mWXDialog;
    LoginPresenterImpl mLoginImpl;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void destoryPre() {
        // Stops the countdown so its ticks no longer write into this activity's views, detaches
        // the presenter set up in initDate and stops the home-key watcher.
        countDownTimer.stop();
        mLoginImpl.detach();
        mHomeListener.stopWatch();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
        // Creates the WeChat API with the app key from resources and registers that same key; the
        // third argument asks the SDK to check the app signature.
        wxapi = WXAPIFactory.createWXAPI(getActivity(), getString(R.string.wx_appkey_value), true);
        wxapi.registerApp(getString(R.string.wx_appkey_value));
        // 60000 ms with a 1000 ms interval gives a 60-second resend countdown that updates once
        // per second.
        countDownTimer = new LoginCountDownTimer(this, 60000, 1000);
        mLoginImpl = new LoginPresenterImpl();
        // attach gives the presenter this view for its callbacks; destoryPre undoes it with
        // detach.
        mLoginImpl.attach(this);
    }

    @Override
    protected void initView() {
        // All three dialogs can be cancelled by the user; only the WeChat dialog has an
        // indeterminate progress indicator.
        mLoginDialog = new MaterialDialog.Builder(getActivity()).title(R.string.zz_app_name).cancelable(true).content("登录中...").build();
        mVerfiDialog = new MaterialDialog.Builder(getActivity()).title(R.string.zz_app_name).content("获取验证码中...").cancelable(true).build();
        mWXDialog = new MaterialDialog.Builder(getActivity()).title(R.string.zz_app_name).content("请求微信登录中...").progress(true, 0).progressIndeterminateStyle(false).cancelable(true).build();
    }

    @Override
    protected void initCustomFunction() {
        initHomeListener();
    }

    private void initHomeListener() {
        this.mHomeListener = new HomeKeyWatcher(this);
        // Any home-key press, short or long, finishes the activity through HomeKeyListener.
        this.mHomeListener.setOnHomePressedListener(new HomeKeyListener(this));
        this.mHomeListener.startWatch();
    }

    @Override
    protected void bindEvent() {
        // mTvTime doubles as the resend button: GetCodeClickListener on it asks for a new code,
        // and the countdown keeps it disabled until it finishes.
        mIvClose.setOnClickListener(new CloseClickListener(this));
        mIvVerClose.setOnClickListener(new ShowPhonePageClickListener(this));
        mTvCustomerService.setOnClickListener(new DialClickListener(this));
        mTvAgreement.setOnClickListener(new ServiceLinkClickListener(this));
        mIvWx.setOnClickListener(new WxLoginClickListener(this));
        mTvGetVerification.setOnClickListener(new SendCodeClickListener(this));
        mTvVerification.setOnClickListener(new LoginClickListener(this));
        mTvTime.setOnClickListener(new GetCodeClickListener(this));

    }

    /**
     * 显示登录的手机号面页面
     */
    final void showLoginPhonePage() {
        // Clears the WeChat profile so a login started from this page carries no earlier WeChat
        // identity, then restores the WeChat button and title that showWXPhonePage changed.
        mImgUrl = "";
        mUnionid = "";
        mNickName = "";
        mRlPhone.setVisibility(View.VISIBLE);
        mRlVertifi.setVisibility(View.GONE);
        mIvWx.setVisibility(View.VISIBLE);
        mTvTitle.setText("请登录后继续");
        mTvWx.setText("微信登录");
    }

    /**
     * 显示绑定手机号的页面
     */
    private void showWXPhonePage() {
        // Reached when login fails with code 20001: keeps the WeChat fields set, hides the WeChat
        // option and retitles the page for binding a phone.
        mRlPhone.setVisibility(View.VISIBLE);
        mRlVertifi.setVisibility(View.GONE);
        mIvWx.setVisibility(View.GONE);
        mTvWx.setText("");
        mTvTitle.setText("绑定手机后继续");

    }

    /**
     * 显示验证码页面
     */
    final void showVerifiPage() {
        // Swaps the two containers only; it changes no text and leaves the WeChat fields
        // untouched.
        mRlPhone.setVisibility(View.GONE);
        mRlVertifi.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent makes later getIntent calls return this intent; a missing "successed" extra
        // reads as -1 and counts as failure, so only 0 starts a login with the received unionid.
        if (intent.getIntExtra("successed", -1) == 0) {
            mNickName = intent.getStringExtra("nickname");
            mImgUrl = intent.getStringExtra("headimgurl");
            mUnionid = intent.getStringExtra("unionid");
            mLoginImpl.login(mUnionid);
            // The code dialog is closed in case it is showing, and the login dialog stays up while
            // the presenter works.
            mVerfiDialog.dismiss();
            mLoginDialog.show();

        } else {
            mVerfiDialog.dismiss();
            mLoginDialog.dismiss();
        }
        // The WeChat request dialog closes on both outcomes.
        if (mWXDialog.isShowing()) {
            mWXDialog.dismiss();
        }
    }

    @Override
    public void getVerifCodeComplete() {
        showVerifiPage();
        mVerfiDialog.dismiss();
        mLoginDialog.dismiss();
    }

    @Override
    public void getVerifCodeError(String msg) {
        ToastUtils.makeText(msg);
        mVerfiDialog.dismiss();
        mLoginDialog.dismiss();
        mTvGetVerification.setTag("-1");
    }

    @Override
    public void loginStart() {
        mVerfiDialog.dismiss();
        mLoginDialog.show();
    }

    @Override
    public void loginComplete(UserInfoBean bean) {
        // Push registration and analytics sign-in use the id from GlobalVar rather than the bean
        // passed in, so GlobalVar must already hold the new user when this runs.
        XGPushManager.registerPush(BaseApplication.contextRef.get(), GlobalVar.getUserInfo().getAppUserId());
        MobclickAgent.onProfileSignIn(GlobalVar.getUserInfo().getAppUserId());
        ToastUtils.makeText("登录成功");
        mVerfiDialog.dismiss();
        mLoginDialog.dismiss();
        finish();
    }

    @Override
    public void loginError(int code, String msg) {
        // Code 20001 switches to the bind-phone page and keeps the WeChat fields for the next
        // step, code 0 shows the message, and any other code only closes the dialogs.
        if (code == 20001) {
            showWXPhonePage();
        } else if (code == 0) {
            ToastUtils.makeText(msg);
        }
        mVerfiDialog.dismiss();
        mLoginDialog.dismiss();
    }
    /**
     * Package-private, so classes in this package can read the instance created and registered in
     * initDate.
     */
    IWXAPI wxapi;

}
