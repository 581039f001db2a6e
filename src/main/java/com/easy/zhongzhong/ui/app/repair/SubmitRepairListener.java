/*
 * Checks and starts a repair submission. It requires a confirmed plate, builds a description from
 * the selected reasons plus the free text, and requires that description to be non-empty. With no
 * picture, or with a picture that already has an uploaded URL, it calls chargeAndSubmit directly.
 * Otherwise it shows mUploadDialog and calls uploadImg instead of submitting.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;

/**
 * 报修点击事件
 */
class SubmitRepairListener implements View.OnClickListener {

    final RepairActivity activity;

    SubmitRepairListener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //判断车牌号
        if (StringUtils.isEmpty(activity.mTvCarNum.getText().toString())) {
            ToastUtils.makeText("请输入车牌号");
            return;
        }

        //判断故障原因
        String reasonDesc = "";
        // Joins the non-empty reasons with ';': for example ["A", "", "B"] builds "A;B;", and the
        // step below cuts the trailing ';' to give "A;B".
        for (int i = 0; i < activity.mReasons.size(); i++) {
            if (!StringUtils.isEmpty(activity.mReasons.get(i))) {
                reasonDesc += activity.mReasons.get(i) + ";";
            }
        }
        if (reasonDesc.length() > 0) {
            reasonDesc = reasonDesc.substring(0, reasonDesc.length() - 1);
        }
        //拼接输入框的描述
        reasonDesc += activity.mEtReason.getText().toString();
        if (StringUtils.isEmpty(reasonDesc)) {
            ToastUtils.makeText("请简单描述或者选择一个故障问题");
            return;
        }

        //判断图片地址
        if (StringUtils.isEmpty(activity.mSelectImgPath)) {
            //传入空的地址
            activity.chargeAndSubmit("");
        } else {
            //用户选择了图片，判断是否作过处理
            if (!StringUtils.isEmpty(activity.mUploadPicUrl)) {
                //有了上传之后的地址，直接将这个传递上去
                activity.chargeAndSubmit(activity.mUploadPicUrl);
            } else {
                //尚未上传，上传照片直至返回url地址
                //展示dialog
                activity.mUploadDialog.show();
                //上传
                activity.mUploadImgImpl.uploadImg(activity.mSelectImgPath);
            }
        }
    }
}
