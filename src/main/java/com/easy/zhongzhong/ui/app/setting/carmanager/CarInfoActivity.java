/*
 * Shows one bike's details for a given bike number and lets the user act on it through a presenter
 * that this screen attaches itself to as the view. The bike number arrives as an intent extra, and
 * the presenter is asked for the bike's info. The success callback fills the labels and image and
 * only then wires the click areas. Later success callbacks from the presenter update the cached
 * BikeBean, the labels and a shared progress dialog. They also add to a result intent that is
 * handed back to the caller through setResult each time something changes.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.CarRepairContract;
import com.easy.zhongzhong.CarRepairPresenterImpl;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.TimeUtils;
import com.easy.zhongzhong.bean.BikeBean;

public class CarInfoActivity extends BaseAppCompatActivity implements CarRepairContract.CarRepairView {
    /**
     * Builds the launch intent; the bike number stored here is the only input this screen reads in
     * getIntentData.
     */
    public static Intent getInstance(Context context, String bikeNumber) {
        Intent intent = new Intent(context, CarInfoActivity.class);
        intent.putExtra(BUNDLE_KEY_BIKE_NUMBER, bikeNumber);
        return intent;
    }

    private static final String BUNDLE_KEY_BIKE_NUMBER = "bundle_key_bike_number";

    @Override
    protected int setLayout() {
        return R.layout.activity_car_info;
    }

    @Override
    protected void destoryPre() {
        // Detaches the view from the presenter so late replies are not delivered to a destroyed
        // screen.
        mCarInfoImpl.detach();
    }

    @Override
    protected void getIntentData() {
        mBikeNumber = getIntent().getStringExtra(BUNDLE_KEY_BIKE_NUMBER);
        // An empty or missing number gives a toast and closes the screen, since no lookup can be
        // made without it.
        if (StringUtils.isEmpty(mBikeNumber)) {
            ToastUtils.makeText("单车编号为空");
            finish();
        }
    }

    @Override
    protected void initDate() {
        // The presenter must exist and be attached before initCustomFunction calls getCarInfo on
        // it.
        mCarInfoImpl = new CarRepairPresenterImpl();
        mCarInfoImpl.attach(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initCustomFunction() {
        mCarInfoImpl.getCarInfo(mBikeNumber);
    }

    @Override
    protected void bindEvent() {

    }

    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_car_status)
    TextView mTvCarStatus;
    @BindView(R.id.tv_use_status)
    TextView mTvUseStatus;
    @BindView(R.id.tv_time_status)
    TextView mTvTimeStatus;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;

    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;

    /**
     * Set once from the intent and used as the key for the info request.
     */
    private String mBikeNumber;
    CarRepairPresenterImpl mCarInfoImpl;
    /**
     * Null until getCarInfoSuccessed receives a non-null bean; the dialog and result helpers read
     * it without a null check.
     */
    BikeBean bikeBean;

    /**
     * Click listeners are attached only after the info has loaded, so the rows and the picture do
     * nothing before then. A repeated successful load replaces them.
     */
    private void actionEvent() {

        mLlLocation.setOnClickListener(new CarLocationClickListener(this));

        mLlPay.setOnClickListener(new EndRideClickListener(this));

        mLlStatus.setOnClickListener(new ShowArrayDialogClickListener(this));


        mLlCheck.setOnClickListener(new ConfirmRepairClickListener(this));

        mIvPic.setOnClickListener(new PreviewImageClickListener(this));
    }

    private MaterialDialog arrayDialog;

    /**
     * Built lazily on first use, which needs bikeBean already loaded. The preselected item is
     * status minus one, so status 1 to 4 maps to indexes 0 to 3. Because the dialog is cached,
     * later status changes must move its selection with setSelectedIndex.
     */
    final MaterialDialog getArrayDialog() {
        if (arrayDialog == null)
            arrayDialog = new MaterialDialog.Builder(getActivity()).title("修改状态")
                    .items(R.array.car_status)
                    .itemsCallbackSingleChoice(bikeBean.getStatus() - 1, new AlwaysSelectListener(this))
                    .negativeText("取消").onNegative(new ResetStatusDialogListener(this))
                    .positiveText("确定")
                    .onPositive(new ChangeStatusDialogListener(this)).build();
        return arrayDialog;
    }

    @Override
    public void getCarInfoSuccessed(BikeBean bikeBean) {
        // A null bean is treated like a failed request and shows the blocking error dialog.
        if (bikeBean == null)
            requestBikeMsgErrorDialog();
        else {
            // Also asks the presenter for the repair submit time for this bike id.
            mCarInfoImpl.getSubmitRepairTime(bikeBean.getBikeId());
            this.bikeBean = bikeBean;
            mTvReason.setText(bikeBean.getRepairContent());
            mTvCarNum.setText(bikeBean.getBikeNumber());
            mTvTimeStatus.setText(TimeUtils.milliseconds2String(bikeBean.getLastUploadTime(), TimeUtils.DEFAULT_PATTERN));
            // Only status codes 1 to 4 have a label; any other value leaves the previous text in
            // place.
            switch (bikeBean.getStatus()) {
                case 1:
                    mTvCarStatus.setText("正常");
                    break;
                case 2:
                    mTvCarStatus.setText("损坏");
                    break;
                case 3:
                    mTvCarStatus.setText("维修");
                    break;
                case 4:
                    mTvCarStatus.setText("丢失");
                    break;
            }
            // isLocked equal to 1 shows the ride as ended; every other value shows it as in
            // progress.
            mTvUseStatus.setText(bikeBean.getIsLocked() == 1 ? "结束骑行" : "正在骑行");
            String s = bikeBean.getImgUrl();
            // With no image path the picture is hidden. Otherwise the relative path is appended to
            // the API base URL and loaded with Glide.
            if (StringUtils.isEmpty(s)) {
                mIvPic.setVisibility(View.GONE);
            } else {
                mIvPic.setVisibility(View.VISIBLE);
                Glide.with(this).load(ApiUrls.RootApi.baseUrl + s).into(mIvPic);
            }
            actionEvent();
        }
    }

    @Override
    public void getCarInfoFailed(String e) {
        requestBikeMsgErrorDialog();
    }

    @Override
    public void endCarCastSuccessed() {
        getProgressDialog().dismiss();
        ToastUtils.makeText("结束骑行");
        // Marks the bike as locked locally to match the server. setBikeUsingResult(false) stores 1
        // under the using key.
        bikeBean.setIsLocked(1);
        mTvUseStatus.setText("结束骑行");
        setBikeUsingResult(false);
    }

    @Override
    public void endCarCastFailed(String e) {
        getProgressDialog().dismiss();
        ToastUtils.makeText(e);
    }

    @Override
    public void changeCarStatuSuccessed(int status) {
        getProgressDialog().dismiss();
        // Keeps the cached dialog in step with the new status. For example, status 3 selects index
        // 2.
        getArrayDialog().setSelectedIndex(status - 1);
        bikeBean.setStatus(status);
        setBikeStatusResult(status);
        String s = "车辆已成功修改为";
        switch (status) {
            case 1:
                s += "正常";
                mTvCarStatus.setText("正常");
                break;
            case 2:
                s += "损坏";
                mTvCarStatus.setText("损坏");
                break;
            case 3:
                s += "维修";
                mTvCarStatus.setText("维修");
                break;
            case 4:
                s += "丢失";
                mTvCarStatus.setText("丢失");
                break;
        }
        ToastUtils.makeText(s + "状态");
    }

    @Override
    public void changeCarStatusFailed(String e) {
        getProgressDialog().dismiss();
        ToastUtils.makeText(e);
    }

    @Override
    public void confirmCarRepairSuccessed() {
        getProgressDialog().dismiss();
        ToastUtils.makeText("确认车辆报修成功");
        // Confirming a repair sets the bike to status 2 locally, so the dialog index becomes 1.
        // The caller is told both the new status and that the repair was confirmed.
        bikeBean.setIsConfirm(1);
        bikeBean.setStatus(2);
        mTvCarStatus.setText("损坏");
        getArrayDialog().setSelectedIndex(1);
        setBikeStatusResult(2);
        setBikeConfirmResult(true);
    }

    @Override
    public void confirmCarRepairFailed(String e) {
        getProgressDialog().dismiss();
        ToastUtils.makeText(e);
    }


    /**
     * Result code and extra keys the caller reads in onActivityResult to update its own copy of
     * this bike.
     */
    public static final int ACTIVITY_RESULT_CODE = 20001;
    public static final String ACTIVITY_RESULT_KEY_BIKE_BIKE_ID = "activity_result_key_bike_bike_id";
    public static final String ACTIVITY_RESULT_KEY_BIKE_STATUS = "activity_result_key_status";
    public static final String ACTIVITY_RESULT_KEY_BIKE_USING = "activity_result_key_bike_using";
    public static final String ACTIVITY_RESULT_KEY_BIKE_CONFIRM_REPAIR = "activity_result_key_bike_confirm_repair";

    private Intent resultData;

    /**
     * Created once with the bike id, then shared by every result setter. Extras from earlier
     * changes stay in it. After a status change and then an ended ride, it holds the id, the
     * status and using = 1.
     */
    private Intent getResultData() {
        if (resultData == null) {
            resultData = new Intent();
            resultData.putExtra(ACTIVITY_RESULT_KEY_BIKE_BIKE_ID, bikeBean.getBikeId());
        }
        return resultData;
    }

    private void setBikeStatusResult(int value) {
        getResultData().putExtra(ACTIVITY_RESULT_KEY_BIKE_STATUS, value);
        setResult();
    }

    private void setBikeUsingResult(boolean value) {
        // The flag is inverted into an int: true gives 0 and false gives 1.
        getResultData().putExtra(ACTIVITY_RESULT_KEY_BIKE_USING, value ? 0 : 1);
        setResult();
    }

    private void setBikeConfirmResult(boolean value) {
        getResultData().putExtra(ACTIVITY_RESULT_KEY_BIKE_CONFIRM_REPAIR, value ? 1 : 0);
        setResult();
    }

    /**
     * Called after every change so the latest accumulated intent is what the caller receives.
     */
    private void setResult() {
        setResult(ACTIVITY_RESULT_CODE, getResultData());
    }

    private void requestBikeMsgErrorDialog() {
        // Not cancelable, so the negative button is the only way to leave the dialog.
        new MaterialDialog.Builder(getActivity()).title(R.string.get_msg_fail)
                .content(R.string.error_hint_request_bike_info_fail)
                .negativeText(R.string.quit).onNegative(new FinishActivityDialogListener(this)).cancelable(false)
                .show();
    }

    private MaterialDialog progressDialog;

    /**
     * One shared progress dialog, indeterminate and not cancelable. Each success and failure
     * callback above dismisses it.
     */
    private MaterialDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getActivity()).title("正在提交").content("正在提交修改，请稍后...")
                    .cancelable(false)
                    .progress(true, 100).build();
        }
        return progressDialog;
    }

    /**
     * Shows the progress dialog first, then runs the action 500 ms later on the given view's
     * message queue.
     */
    final void showProgressDismiss(final View view, final Runnable runnable) {
        getProgressDialog().show();
        view.postDelayed(runnable, 500L);
    }

}
