/*
 * Passes every click on its view to the fragment's initCustomFunction, so the view can run that
 * step again.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.view.View;

class CustomFunctionClickListener implements View.OnClickListener {

    final RepairListFragment fragment;

    CustomFunctionClickListener(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initCustomFunction();
    }

}
