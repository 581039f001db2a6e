/*
 * Shows past spot entries stored as comma-separated strings, one row per entry.
 */
package com.easy.zhongzhong.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;

import java.util.List;

public class SpotHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SpotHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.item_spot_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each entry must hold at least one comma; the text between the first comma and the next
        // one is shown, so "12,Lake" shows "Lake".
        helper.setText(R.id.tv_spot, item.split(",")[1]);
    }
}
