/*
 * Opens the lease manager screen for the tapped spot, passing it the whole area bean instead of
 * only its id.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import com.easy.zhongzhong.bean.AreaBean;
import com.easy.zhongzhong.ui.app.setting.leasemanager.LeaseManagerActivity;

public class TourLeaseSpotActivity extends BaseManagerSpotActivity {
    @Override
    public void onSpotClick(AreaBean bean) {
        startActivity(LeaseManagerActivity.getInstance(getActivity(), bean));
    }
}
