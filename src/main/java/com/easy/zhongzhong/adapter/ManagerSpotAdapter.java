/*
 * Lists scenic areas for management, writing only each area's name into the spot name view of an
 * item_manage_spot row.
 */
package com.easy.zhongzhong.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.AreaBean;

import java.util.List;

public class ManagerSpotAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

    public ManagerSpotAdapter(@Nullable List<AreaBean> data) {
        super(R.layout.item_manage_spot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.setText(R.id.tv_spot_name, item.getScenicAreaName());
    }
}
