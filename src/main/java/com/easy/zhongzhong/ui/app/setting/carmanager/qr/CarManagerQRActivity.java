/*
 * Scan screen for bike management: a decoded QR code, or text typed into the base screen's field,
 * is passed as the bike number to the bike detail screen, and this screen then closes. A failed
 * decode shows an error dialog that cannot be cancelled, and dismissing it restarts scanning.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.qr;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.ui.app.qr.base.BaseQRActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;

public class CarManagerQRActivity extends BaseQRActivity {
    @Override
    protected boolean supportSlideBack() {
        return false;
    }

    @Override
    public String setTitle() {
        return "扫码管理";
    }

    @Override
    public String setBtn() {
        return "管理";
    }

    @Override
    public void analyzeQrSuccessed(String qrcode) {
        startActivity(CarInfoActivity.getInstance(getActivity(), qrcode));
        // Finishing here means that leaving the detail screen does not return to the scanner.
        finish();
    }

    @Override
    public void analyzeQrError() {
        new MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .title("扫码")
                .content("二维码有误，请重试")
                .positiveText("确定")
                .dismissListener(new CarManagerQrDismissListener(this))
                .show();
    }

    @Override
    public void analyzeBtn() {
        // Empty input only shows a prompt and keeps this screen open.
        if (StringUtils.isEmpty(getEditContent())) {
            ToastUtils.makeText("请输入车牌号码");
        } else {
            startActivity(CarInfoActivity.getInstance(getActivity(), getEditContent()));
            finish();
        }
    }
}
