/*
 * Keeps the repair screen's plate confirm button in step with the text field: after each edit the
 * button is enabled when the field holds any character and disabled when it is empty.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.text.Editable;
import android.text.TextWatcher;

import com.easy.zhongzhong.StringUtils;

/**
 * The typed plate can be confirmed only once it is not empty.
 */
class CarNumTextWatcher implements TextWatcher {

    final RepairActivity activity;

    CarNumTextWatcher(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This also fires for setText, not only for typing, so clearing the field in code disables
        // the button again.
        activity.mTvCarNumConfirm.setEnabled(!StringUtils.isEmpty(s.toString()));
    }
}
