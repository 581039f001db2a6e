/*
 * Torch toggle. Each click flips the activity's isOpen flag, switches the camera light through
 * CodeUtils.isLightEnable and swaps the icon to match; the flag is the only state.
 */
package com.easy.zhongzhong.ui.app.qr.base;

import android.view.View;

import com.easy.zhongzhong.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

class LightToggleClickListener implements View.OnClickListener {
    final BaseQRActivity activity;

    LightToggleClickListener(BaseQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isOpen) {
            CodeUtils.isLightEnable(true);
            activity.mIvLight.setImageResource(R.drawable.icon_light_open);
            activity.isOpen = true;
        } else {
            CodeUtils.isLightEnable(false);
            activity.mIvLight.setImageResource(R.drawable.icon_light_close);
            activity.isOpen = false;
        }
    }

}
