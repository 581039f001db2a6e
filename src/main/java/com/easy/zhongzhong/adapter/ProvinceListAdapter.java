/*
 * Lists provinces and marks one row as selected. setSelectData rebuilds a per-position flag list
 * and refreshes every row. convert then reads the flag at its row's adapter position to set the
 * row's selected state.
 */
package com.easy.zhongzhong.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListAdapter extends BaseQuickAdapter<ProvinceModel, BaseViewHolder> {
    /**
     * One flag per row, indexed by adapter position; it stays empty until setSelectData is first
     * called.
     */
    private List<Boolean> isSelect = new ArrayList<>();

    public ProvinceListAdapter(@Nullable List<ProvinceModel> data) {
        super(R.layout.item_province, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceModel item) {
        helper.setText(R.id.tv_province, item.getProvince());
        // Before any selection is made, row views keep whatever selected state they already had.
        if (isSelect == null || isSelect.size() <= 0) {
            return;
        }
        if (isSelect.get(helper.getAdapterPosition())) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }

    public void setSelectData(int position) {
        isSelect.clear();
        // Adds one flag for each current item, true only at position; a position outside the range
        // leaves every flag false.
        for (int i = 0; i < getItemCount(); i++) {
            if (i == position) {
                isSelect.add(i, true);
            } else {
                isSelect.add(i, false);
            }
        }
        notifyDataSetChanged();
    }
}
