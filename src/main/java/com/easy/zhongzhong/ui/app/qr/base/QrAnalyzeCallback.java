/*
 * Decode callback for the capture fragment. After StringUtils.removeEmpty, the result must contain
 * a fixed URL and end in a numeric segment after its last slash; that segment goes to
 * analyzeQrSuccessed. Any other text, or an exception while parsing, leads to onAnalyzeFailed,
 * which offers to rescan or exit.
 */
package com.easy.zhongzhong.ui.app.qr.base;

import android.graphics.Bitmap;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.StringUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

class QrAnalyzeCallback implements CodeUtils.AnalyzeCallback {
    final BaseQRActivity activity;

    QrAnalyzeCallback(BaseQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        String url = StringUtils.removeEmpty(result);
        try {
            if (!url.contains("http://weixin.qq.com/r/hDnB2V7EBAN7rRq692yW/")) {
                onAnalyzeFailed();
                return;
            } else {
                // A result ending "/123" gives "123"; one ending in "/" gives "", which makes
                // Integer.valueOf throw, so it is treated as a failure.
                String qrCodeId = url.substring(url.lastIndexOf("/") + 1);

                //编号不是数字时抛出异常，按扫描失败处理
                Integer.valueOf(qrCodeId);

                activity.analyzeQrSuccessed(qrCodeId);
            }

        } catch (Exception e) {

            onAnalyzeFailed();

        }
    }

    @Override
    public void onAnalyzeFailed() {
        new MaterialDialog.Builder(activity.getActivity())
                .content("二维码有误,请重新扫描")
                .positiveText("重新扫码")
                .negativeText("退出")
                .onPositive(new QrRescanClickListener(this))
                .onNegative(new QrExitClickListener(this))
                .show();
    }
}
