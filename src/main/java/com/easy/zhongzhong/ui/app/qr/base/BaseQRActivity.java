/*
 * Abstract scan screen. initView fills the title and button from the subclass, then places a zxing
 * CaptureFragment with a custom camera layout into the container and hands it the decode callback.
 * Subclasses handle results through analyzeQrSuccessed, analyzeQrError and analyzeBtn. bindEvent
 * wires the back, unlock and torch listeners. restart resumes decoding after a result, and
 * onDestroy turns the torch off.
 */
package com.easy.zhongzhong.ui.app.qr.base;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.zhongzhong.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 二维码操作布局，二维码提交成功回调抽象方法，二维码提交失败，开锁按钮点击回调
 */
public abstract class BaseQRActivity extends BaseAppCompatActivity {

    /**
     * Torch state as last set by LightToggleClickListener; it starts false, meaning the light is
     * off.
     */
    boolean isOpen = false;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_light)
    ImageView mIvLight;
    @BindView(R.id.ll_write)
    LinearLayout llWrite;
    @BindView(R.id.et_car_nun)
    EditText mEtCarNun;
    @BindView(R.id.tv_open_lock)
    TextView mTvOpenLock;

    private CaptureFragment captureFragment;

    /**
     * Built at field initialisation with this activity; initView later passes it to the capture
     * fragment.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new QrAnalyzeCallback(this);

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void titleColor() {
        super.titleColor();
        // Light status bar text over the camera screen.
        getImmersionBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_base_qr;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
    }

    @Override
    protected void initCustomFunction() {

    }

    @Override
    protected void initView() {

        // Both texts come from the subclass's abstract methods.
        mTvTitle.setText(setTitle());
        mTvOpenLock.setText(setBtn());

        /**
         * 执行扫面Fragment的初始化操作
         */
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.activity_qr_camera);
        /**
         * 替换我们的扫描控件
         */
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // Replaces rather than adds, so the container holds only this one scanner fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    protected void bindEvent() {

        mIvBack.setOnClickListener(new BackClickListener(this));

        //开锁按钮
        mTvOpenLock.setOnClickListener(new OpenLockClickListener(this));

        mIvLight.setOnClickListener(new LightToggleClickListener(this));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Switches the torch off even if the user left it on; exceptions are printed so
            // destruction continues.
            CodeUtils.isLightEnable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the capture fragment's handler to restart the preview so decoding resumes; it does
     * nothing before initView has created the fragment.
     */
    public void restart() {

        if (captureFragment != null) {
            captureFragment.getHandler().sendEmptyMessage(R.id.restart_preview);
        }
    }

    @Override
    protected void destoryPre() {

    }

    //设置title
    public abstract String setTitle();

    public abstract String setBtn();


    //二维码提交成功
    public abstract void analyzeQrSuccessed(String qrCode);

    //二维码提交失败
    public abstract void analyzeQrError();

    //开锁按钮
    public abstract void analyzeBtn();

    public String getEditContent() {
        // Returns "" until the views are bound, so callers never get null.
        return (mEtCarNun == null) ? "" : mEtCarNun.getText().toString();
    }
}
