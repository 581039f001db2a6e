/*
 * Scan-to-unlock screen built on BaseQRActivity. A decoded QR id or a typed vehicle number goes to
 * OpenCarPresenter.openCar with the current user id and an empty second argument. The presenter
 * answers through the OpenCarView callbacks: openCarStart shows a non-cancelable progress dialog,
 * success finishes the screen, and failure shows either the no-money dialog or a retry dialog that
 * resumes scanning. The presenter is attached in initDate and detached in destoryPre, so it is
 * only live between those two calls.
 */
package com.easy.zhongzhong.ui.app.qr;

import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.LevelUtils;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.OpenCarContract;
import com.easy.zhongzhong.OpenCarPresenter;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.bean.OpenCarBean;
import com.easy.zhongzhong.ui.app.main.dialog.CarOpeningDialog;
import com.easy.zhongzhong.ui.app.main.dialog.NoMoneyDialog;
import com.easy.zhongzhong.ui.app.qr.base.BaseQRActivity;

public class OpenCarQRActivity extends BaseQRActivity implements OpenCarContract.OpenCarView {
    private OpenCarPresenter mOpenCarQrImpl;
    private CarOpeningDialog mCarOpeningDialog;
    private NoMoneyDialog mNoMoneyDialog;

    /**
     * 是否支持滑动返回
     */
    @Override
    protected boolean supportSlideBack() {
        return false;
    }

    @Override
    public String setTitle() {
        return "扫码开锁";
    }

    @Override
    public String setBtn() {
        return "开锁";
    }

    @Override
    protected void destoryPre() {
        super.destoryPre();
        // Pairs with the attach in initDate; mOpenCarQrImpl is assumed non-null here because
        // initDate created it.
        mOpenCarQrImpl.detach();
    }

    @Override
    protected void initDate() {
        super.initDate();
        mOpenCarQrImpl = new OpenCarPresenter();
        mOpenCarQrImpl.attach(this);

        // Both dialogs are created up front so the isAdded checks in openCarStart and
        // openCarSFailed never run on null.
        mCarOpeningDialog = new CarOpeningDialog();
        mNoMoneyDialog = new NoMoneyDialog();
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // This only covers the first NoMoneyDialog instance; openCarSFailed replaces it with a new
        // one and has to register the listener again.
        mNoMoneyDialog.setDismissListener(new FinishOnDismissListener(this));
    }

    @Override
    public void analyzeQrSuccessed(String qrCode) {
        // Same request as analyzeBtn; only the third argument differs, the decoded QR id here
        // versus the typed text there.
        mOpenCarQrImpl.openCar(GlobalVar.getUserInfo().getAppUserId(), "", qrCode);


    }

    @Override
    public void analyzeQrError() {
        new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .title("扫码")
                .content("二维码有误，请重试")
                .positiveText("确定")
                .dismissListener(new RestartOnDismissListener(this))
                .show();
    }

    @Override
    public void analyzeBtn() {
        String edit = getEditContent();
        // Empty input only shows a toast and sends no request.
        if (StringUtils.isEmpty(edit)) {
            ToastUtils.makeText("请输入车牌号码");
        } else {
            mOpenCarQrImpl.openCar(GlobalVar.getUserInfo().getAppUserId(), "", edit);
        }
    }

    @Override
    public void openCarStart() {
        //这里需要remove掉前面的弹框
        if (mCarOpeningDialog.isAdded()) {
            // Removing any earlier progress dialog before showing a new one keeps repeated unlock
            // attempts from stacking dialogs.
            getSupportFragmentManager().beginTransaction().remove(mCarOpeningDialog).commit();
        }

        mCarOpeningDialog = new CarOpeningDialog();
        mCarOpeningDialog.show(getSupportFragmentManager(), "CarOpeningDialog");
        // Set after show, so the fresh instance cannot be dismissed by the user.
        mCarOpeningDialog.setCancelable(false);
    }

    @Override
    public void openCarSuccessed(OpenCarBean bean) {

        ToastUtils.makeText("开锁成功");

        // Tour-guide level users just leave the screen; everyone else returns RESULT_OK with the
        // OpenCarBean under the key "OpenCar".
        if (GlobalVar.getUserInfo().getUserLeve().getId() == LevelUtils.Level.TourGuide.getId()) {
            finish();
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("OpenCar", bean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void openCarSFailed(int status, String error) {
        // The progress dialog is dismissed first so it never sits on top of either failure dialog.
        mCarOpeningDialog.dismiss();
        switch (status) {
            // Status 20005 means insufficient balance; a fresh NoMoneyDialog replaces any shown
            // one, and dismissing it finishes this screen.
            case 20005://余额不足
            {
                //这里需要remove掉前面的弹框
                if (mNoMoneyDialog.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(mNoMoneyDialog).commit();
                }

                mNoMoneyDialog = new NoMoneyDialog();
                mNoMoneyDialog.setDismissListener(new FinishOnDismissListener(this));
                mNoMoneyDialog.show(getSupportFragmentManager(), "NoMoneyDialog");
            }
            break;
            default: {
                // Any other status shows the error text from the presenter; dismissing it calls
                // restart so the camera resumes scanning.
                new MaterialDialog.Builder(getActivity())
                        .cancelable(false)
                        .title("开锁失败")
                        .content(error)
                        .positiveText("请重试")
                        .dismissListener(new RetryOnDismissListener(this))
                        .show();
            }

        }
    }
}
