/*
 * On click, passes the text currently shown in the customer-service view to PhoneUtils.dial, so
 * the number used is whatever that view displays at click time.
 */
package com.easy.zhongzhong.ui.app.login;

import android.view.View;

import com.easy.zhongzhong.PhoneUtils;

class DialClickListener implements View.OnClickListener {
    final LoginActivity activity;

    DialClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhoneUtils.dial(activity.getActivity(), activity.mTvCustomerService.getText().toString());
    }

}
