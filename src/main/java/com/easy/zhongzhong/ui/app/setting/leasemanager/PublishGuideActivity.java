/*
 * Form for publishing a guide for one scenic area, with a phone number, a verification code, a
 * total car count and a start time. Clicks go to separate listener classes that read the
 * package-visible fields, and GuidePresenterImpl reports back through the GuideView callbacks. The
 * progress dialog, shown before a code request, is dismissed in every callback, and a 60-second
 * countdown blocks repeated code requests. A successful publish stores the new record id and shows
 * a PublishGuideDialog whose listeners either open that record or close this screen with
 * RESULT_OK.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.utils.CustomCountDownTimer;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.GuideContract;
import com.easy.zhongzhong.GuidePresenterImpl;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.TimeUtils;
import com.easy.zhongzhong.ui.app.main.dialog.PublishGuideDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

/**
 * 发布招募界面
 */

public class PublishGuideActivity extends BaseAppCompatActivity implements GuideContract.GuideView {

    private static final String INTENT_SCENICAREA_ID = "scenicAreaId";

    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.et_get_verification)
    TextView getVerificationBtn;
    @BindView(R.id.et_total_car)
    EditText etTotalCar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_confirm)
    TextView confirmBtn;


    private TimePickerDialog mTimePicker;
    CustomCountDownTimer countDownTimer;
    MaterialDialog mDialog;
    PublishGuideDialog mPublishGuideDialog;
    GuidePresenterImpl mImpl;
    /**
     * Starts at -1, a value outside the picker's range of times around now.
     */
    long mSelectTime = -1;
    String scenicAreaId;
    /**
     * Filled by publishGuideSucceed and read by PublishDialogClickListener to open the new record.
     */
    String recordId;

    public static Intent getPublishGuideIntent(Context context, String scenicAreaId) {
        Intent intent = new Intent(context, PublishGuideActivity.class);
        intent.putExtra(INTENT_SCENICAREA_ID, scenicAreaId);
        return intent;
    }


    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_publish_guide;
    }

    @Override
    protected void destoryPre() {
        if (null != mImpl) mImpl.detach();
        // Stopping the timer here keeps its ticks from touching the button after the screen is
        // torn down.
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    @Override
    protected void getIntentData() {
        if (getIntent() != null) {
            scenicAreaId = getIntent().getStringExtra(INTENT_SCENICAREA_ID);
        }
    }


    @Override
    protected void initDate() {
        mPublishGuideDialog = new PublishGuideDialog();
        // 60,000 ms counted in 1,000 ms steps gives the 60-second resend wait shown on the code
        // button.
        countDownTimer = new VerifyCountDownTimer(this, 60000, 1000);
        mImpl = new GuidePresenterImpl();
        mImpl.attach(this);
    }

    @Override
    protected void initView() {
        // A non-cancelable, indeterminate progress dialog shared by the requests; each presenter
        // callback dismisses it.
        mDialog = new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .progress(true, 0)
                .title(R.string.zz_app_name)
                .content("请稍候...")
                .build();
    }

    @Override
    protected void initCustomFunction() {
        mPublishGuideDialog.setDismissListener(new PublishDismissListener(this));
        mPublishGuideDialog.setClickListener(new PublishDialogClickListener(this));
    }

    @Override
    protected void bindEvent() {
        getVerificationBtn.setOnClickListener(new VerifyCodeClickListener(this));
        llStartTime.setOnClickListener(new StartTimeClickListener(this));
        confirmBtn.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Builds the picker once and reuses it, so its range is fixed by the clock at first use. The
     * allowed range spans 31,104,000,000 ms (360 days of 24 h) on either side of that moment.
     */
    final TimePickerDialog getStartTimePicker() {
        if (null == mTimePicker) {
            mTimePicker = new TimePickerDialog.Builder()
                    .setCallBack(new StartTimeSetListener(this))
                    .setCancelStringId("取消")
                    .setSureStringId("确定")
                    .setTitleStringId("选择开始时间")
                    .setThemeColor(ContextCompat.getColor(getActivity(), R.color.hint_main))
                    .setMinMillseconds(TimeUtils.getCurTimeMills() - 31104000000L)
                    .setMaxMillseconds(TimeUtils.getCurTimeMills() + 31104000000L)
                    .setType(Type.ALL)
                    .build();
        }
        return mTimePicker;
    }


    @Override
    public void getVerifyCodeComplete() {
        // The button stays disabled until the countdown finishes or a code request fails.
        getVerificationBtn.setEnabled(false);
        countDownTimer.start();
        mDialog.dismiss();
    }

    @Override
    public void getVerifyCodeError(String msg) {
        mDialog.dismiss();
        // A failure cancels any countdown and restores the button, so the user can ask again at
        // once.
        countDownTimer.stop();
        getVerificationBtn.setText("获取");
        getVerificationBtn.setEnabled(true);
        ToastUtils.makeText(msg);
    }

    @Override
    public void publishGuideSucceed(String recordId) {
        // Stored before the dialog opens because the dialog's click listener reads this field.
        this.recordId = recordId;
        mDialog.dismiss();
        mPublishGuideDialog.show(getSupportFragmentManager(), "PublishGuideDialog");
    }

    @Override
    public void publishGuideFailed(String msg) {
        mDialog.dismiss();
        ToastUtils.makeText(msg);
    }

}
