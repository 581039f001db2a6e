/*
 * Retry action for the error view: reposts the fragment's delayed first load, which shows the
 * spinner and refreshes the list.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.view.View;

class BikeListRetryClickListener implements View.OnClickListener {
    private final BikeListFragment fragment;

    BikeListRetryClickListener(BikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initCustomFunction();
    }
}
