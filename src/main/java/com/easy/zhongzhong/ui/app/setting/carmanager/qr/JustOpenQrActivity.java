/*
 * Scan screen that asks the server to unlock a bike: a decoded QR code, or a number typed into the
 * base screen's field, is posted to the test-open endpoint while a progress dialog that cannot be
 * cancelled is on screen. OpenCarCallback handles the reply and closes that dialog through the
 * shared mCarOpeningDialog field. A failed decode shows an error dialog whose dismissal restarts
 * scanning.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.qr;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.bean.OpenCarBean;
import com.easy.zhongzhong.ui.app.main.dialog.CarOpeningDialog;
import com.easy.zhongzhong.ui.app.qr.base.BaseQRActivity;
import com.lzy.okgo.OkGo;

public class JustOpenQrActivity extends BaseQRActivity {

    /**
     * Replaced with a new instance for each request. OpenCarCallback reads this field when the
     * reply ends, so it closes whichever dialog is current at that moment.
     */
    CarOpeningDialog mCarOpeningDialog;

    @Override
    protected void initView() {
        super.initView();
        mCarOpeningDialog = new CarOpeningDialog();
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    public String setTitle() {
        return "运输扫一扫";
    }

    @Override
    public String setBtn() {
        return "打开";
    }

    @Override
    public void analyzeQrSuccessed(String qrCode) {
        showOpeningDialog();
        openCar(qrCode);
    }

    @Override
    public void analyzeQrError() {
        new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .title("扫码")
                .content("二维码有误，请重试")
                .positiveText("确定")
                .dismissListener(new JustOpenQrDismissListener(this))
                .show();
    }

    @Override
    public void analyzeBtn() {
        String qrCode = getEditContent();
        if (StringUtils.isEmpty(qrCode)) {
            ToastUtils.makeText("请输入车牌号码");
        } else {
            showOpeningDialog();
            openCar(qrCode);
        }
    }

    private void showOpeningDialog() {
        // A dialog still added from an earlier request is removed first, and then a new instance
        // is shown, since the same fragment cannot be added twice.
        if (mCarOpeningDialog.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(mCarOpeningDialog)
                    .commit();
        }
        mCarOpeningDialog = new CarOpeningDialog();
        mCarOpeningDialog.show(getSupportFragmentManager(), "CarOpeningDialog");
        mCarOpeningDialog.setCancelable(false);
    }

    public void openCar(String bikeNumber) {
        // Cancelling by the same tag first means only the newest unlock request keeps running when
        // the user scans or taps again.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.SystemApi.testOpenUrl);
        OkGo.<BaseObjectBean<OpenCarBean>>post(ApiUrls.SystemApi.testOpenUrl)
                .tag(ApiUrls.SystemApi.testOpenUrl)
                .params("bikeNumber", bikeNumber)
                .execute(new OpenCarCallback(this));
    }
}
