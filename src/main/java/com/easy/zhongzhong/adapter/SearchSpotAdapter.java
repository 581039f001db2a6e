/*
 * Shows scenic spots returned by a search, writing only each spot's name into its row.
 */
package com.easy.zhongzhong.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.SpotBean;

import java.util.List;

public class SearchSpotAdapter extends BaseQuickAdapter<SpotBean, BaseViewHolder> {

    /**
     * Takes the initial list of matching spots, which may be null.
     */
    public SearchSpotAdapter(@Nullable List<SpotBean> data) {
        super(R.layout.item_spot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpotBean item) {
        helper.setText(R.id.tv_spot, item.getScenicSpotName());
    }
}
