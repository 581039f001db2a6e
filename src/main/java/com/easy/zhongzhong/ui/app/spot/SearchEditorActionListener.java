/*
 * Runs a keyword search when the keyboard's search action is pressed. History is saved first, and
 * the search runs only once an area has been chosen.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SpotSearchActivity activity;

    SearchEditorActionListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = activity.mEtSearch.getText().toString().trim();
            if (!StringUtils.isEmpty(key)) {
                // With no area chosen, the search is refused and a toast asks the user to pick a
                // scenic area first.
                if (StringUtils.isEmpty(activity.mSelAreaId)) {
                    ToastUtils.makeText("请先选择景区");
                } else {
                    activity.saveData2sp();
                    activity.mImpl.getSearchSpot(activity.mSelAreaId, key);
                }
            }
            // Every search action returns true, even with a blank keyword or no area, so the
            // keyboard's default action is consumed.
            handled = true;
        }
        return handled;
    }
}
