/*
 * Dials, through PhoneUtils, whatever number is currently shown in the admin-mobile text view that
 * AdminMobileCallback fills; the work sits in onSubClick of DebouncedClickListener.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;
import com.easy.zhongzhong.PhoneUtils;

/**
 * 拨打车辆负责人电话点击事件
 */
class DialAdminListener extends DebouncedClickListener {

    final RepairActivity activity;

    DialAdminListener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubClick(View view) {
        PhoneUtils.dial(activity.getActivity(), activity.mTvAdminMobile.getText().toString());
    }
}
