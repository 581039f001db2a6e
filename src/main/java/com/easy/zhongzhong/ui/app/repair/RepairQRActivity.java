/*
 * Scanning screen that hands a plate number back to its caller: a decoded QR code and text typed
 * then confirmed with the button both go through returnCarNum, which finishes with RESULT_OK and a
 * carNum extra. A decode error shows a non-cancelable dialog whose dismissal calls restart through
 * QrDismissListener. getCarNum is the caller-side reader of the result intent and yields an empty
 * string when the intent or the extra is missing.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.ui.app.qr.base.BaseQRActivity;

public class RepairQRActivity extends BaseQRActivity {

    @Override
    protected boolean supportSlideBack() {
        return false;
    }

    @Override
    public String setTitle() {
        return "故障扫描";
    }

    @Override
    public String setBtn() {
        return "确认";
    }

    @Override
    public void analyzeQrSuccessed(String scanContent) {
        returnCarNum(scanContent);
    }

    @Override
    public void analyzeQrError() {
        new MaterialDialog.Builder(getActivity()).cancelable(false).title("扫码").content("二维码有误，请重试").positiveText("确定")
                .dismissListener(new QrDismissListener(this)).show();
    }

    @Override
    public void analyzeBtn() {
        returnCarNum(getEditContent());
    }

    private void returnCarNum(String carNum) {
        if (StringUtils.isEmpty(carNum)) {
            ToastUtils.makeText("车牌号为空");
            // Finishes without setResult, so the caller receives the default cancelled result and
            // no extra.
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("carNum", carNum);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public static String getCarNum(Intent data) {
        if (data == null) {
            return "";
        } else {
            if (data.hasExtra("carNum")) {
                return StringUtils.removeEmpty(data.getStringExtra("carNum"));
            } else {
                return "";
            }
        }
    }

}
