/*
 * Binds each bike in a lease list to a row showing its "NO." number and a use-status line. It also
 * registers child clicks on the row's icon. getBikeStatus builds the status line from the lock
 * flag and colors only the in-use wording.
 */
package com.easy.zhongzhong.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.BikeBean;

public class LeaseBikeAdapter extends BaseQuickAdapter<BikeBean, BaseViewHolder> {
    public LeaseBikeAdapter() {
        super(R.layout.item_lease_bike_using_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeBean item) {
        helper.setText(R.id.tv_bike_number_id, "NO." + item.getBikeNumber());
        helper.setText(R.id.tv_bike_use_status, getBikeStatus(item.getIsLocked()));
        // Clicks on the icon reach the adapter's child-click listener, not the row click.
        helper.addOnClickListener(R.id.tv_bike_use_icon);
    }

    /**
     * status : 车辆状态  0:未锁 1:锁车
     */
    private CharSequence getBikeStatus(int status) {
        CharSequence bikeStatus;
        String prefix = "车辆状态:";
        // Only 0 counts as in use; any other lock value gives plain, uncolored text.
        if (status == 0) {
            bikeStatus = prefix+"正在使用";
            SpannableString ss = new SpannableString(bikeStatus);
            int mainColor = 0xff20b7a3;
            // The span starts right after the prefix and ends at the end of the text, so only the
            // status words turn the main color.
            ss.setSpan(new ForegroundColorSpan(mainColor), prefix.length(), prefix.length() + "正在使用".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            bikeStatus = ss;
        } else {
            bikeStatus = prefix+"未使用";
        }
        return bikeStatus;
    }
}
