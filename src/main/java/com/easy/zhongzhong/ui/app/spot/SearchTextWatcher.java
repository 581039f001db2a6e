/*
 * Searches as the user types, within the selected area, sending at most one request per
 * REQUEST_TIME milliseconds. The results list is hidden when the box is cleared.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.easy.zhongzhong.StringUtils;

class SearchTextWatcher implements TextWatcher {
    final SpotSearchActivity activity;

    SearchTextWatcher(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isEmpty(s.toString())) {
            activity.rvSearch.setVisibility(View.GONE);
        } else {
            // With no area chosen, typing sends no request.
            if (!StringUtils.isEmpty(activity.mSelAreaId)) {
                long curTime = System.currentTimeMillis();
                // mCurTime moves only when a request is sent, so the interval is measured from the
                // last request, not the last keystroke. Text typed inside the interval sends
                // nothing.
                if ((curTime - activity.mCurTime) > SpotSearchActivity.REQUEST_TIME) {
                    activity.mImpl.getSearchSpot(activity.mSelAreaId, s.toString());
                    activity.mCurTime = curTime;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
