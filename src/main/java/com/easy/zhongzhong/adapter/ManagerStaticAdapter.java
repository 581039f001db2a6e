/*
 * Lists statistic records, showing each record's money, its content as a note, and its creation
 * time.
 */
package com.easy.zhongzhong.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.StaticRecordBean;
import com.easy.zhongzhong.TimeUtils;

import java.util.List;

public class ManagerStaticAdapter extends BaseQuickAdapter<StaticRecordBean, BaseViewHolder> {

    public ManagerStaticAdapter(@Nullable List<StaticRecordBean> data) {
        super(R.layout.item_manage_static, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaticRecordBean item) {
        // Concatenating with an empty string turns the amount into text for setText.
        helper.setText(R.id.tv_money, item.getMoney() + "");
        helper.setText(R.id.tv_ps, item.getContent());
        // createdAt is read as milliseconds and shown in the record time format.
        helper.setText(R.id.tv_time, TimeUtils.milliseconds2String(item.getCreatedAt(), TimeUtils.RECORD_TIME_FORMAT));
    }
}
