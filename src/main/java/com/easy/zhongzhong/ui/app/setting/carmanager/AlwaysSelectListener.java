/*
 * Single-choice list callback for the car info screen that accepts every tapped row, so the
 * dialog's radio selection can move freely.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 列表选择事件
 */
class AlwaysSelectListener implements MaterialDialog.ListCallbackSingleChoice {

    final CarInfoActivity activity;

    AlwaysSelectListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // Returning true lets the tapped row become the selection.
        return true;
    }
}
