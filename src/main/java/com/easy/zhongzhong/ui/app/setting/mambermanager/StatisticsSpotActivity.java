/*
 * Opens the income statistics screen for the tapped spot, passing its scenic area id.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import com.easy.zhongzhong.bean.AreaBean;

public class StatisticsSpotActivity extends BaseManagerSpotActivity {

    @Override
    public void onSpotClick(AreaBean bean) {
        startActivity(StatisticsActivity.getInstance(getActivity(), bean.getScenicAreaId()));
    }
}
