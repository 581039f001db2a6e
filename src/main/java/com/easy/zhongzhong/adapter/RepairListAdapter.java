/*
 * Lists bikes awaiting repair, each row showing the bike number prefixed by "NO." and the repair
 * reason.
 */
package com.easy.zhongzhong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.BikeBean;

public class RepairListAdapter extends BaseQuickAdapter<BikeBean, BaseViewHolder> {
    public RepairListAdapter() {
        super(R.layout.item_repair_bike);
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeBean item) {
        helper.setText(R.id.tv_bike_number, "NO." + item.getBikeNumber());
        helper.setText(R.id.tv_repair_reason, item.getRepairContent());
        // Clicks on the check button reach the adapter's child-click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.tv_check_bike_btn);
    }
}
