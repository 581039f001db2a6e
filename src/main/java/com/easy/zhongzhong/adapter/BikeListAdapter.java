/*
 * Binds one bike record to one row of a bike list. The row shows the bike number with a "NO."
 * prefix, a use icon shown only while the bike is unlocked, and the last upload time in the bike
 * time format. It also shows a status label whose text and color both come from the status code.
 */
package com.easy.zhongzhong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.TimeUtils;

public class BikeListAdapter extends BaseQuickAdapter<BikeBean, BaseViewHolder> {

    public BikeListAdapter() {
        super(R.layout.item_bike_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeBean item) {
        helper.setText(R.id.tv_bike_number, "NO." + item.getBikeNumber());
        // The icon shows only when isLocked is 0; any other value hides it.
        helper.setVisible(R.id.tv_bike_use_icon, item.getIsLocked() == 0);
        helper.setText(R.id.tv_bike_update_time, TimeUtils.milliseconds2String(item.getLastUploadTime(), TimeUtils.BIKE_TIME_FORMAT));
        int colorStatus = 0;
        String statusStr = "";
        // Codes 2 and 4 share the same red. Any code outside 1 to 4 leaves an empty label with
        // color 0, which is fully transparent.
        switch (item.getStatus()) {
            case 1:
                statusStr = "正常";
                colorStatus = 0xff20b7a3;
                break;
            case 2:
                statusStr = "损坏";
                colorStatus = 0xffd81e06;
                break;
            case 3:
                statusStr = "维修";
                colorStatus = 0xfffdd03e;
                break;
            case 4:
                statusStr = "丢失";
                colorStatus = 0xffd81e06;
                break;
        }
        helper.setText(R.id.tv_bike_status, statusStr);
        helper.setTextColor(R.id.tv_bike_status, colorStatus);
    }
}
