/*
 * Shows rental records from GuideBean, one row per record. Each row has the phone, begin and end
 * times, unlock count, rent hours and open count. It also has a status colored by whether the
 * record has expired.
 */
package com.easy.zhongzhong.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.TimeUtils;

public class TourLeaseAdapter extends BaseQuickAdapter<GuideBean, BaseViewHolder> {
    public TourLeaseAdapter() {
        super(R.layout.item_tour_lease);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideBean item) {
        helper.setText(R.id.tv_tour_tel, item.getMobile());
        // The one-argument overload formats with TimeUtils' default pattern, unlike the bike and
        // record lists.
        helper.setText(R.id.tv_tour_start_time, TimeUtils.milliseconds2String(item.getBeginTime()));
        helper.setText(R.id.tv_tour_end_time, TimeUtils.milliseconds2String(item.getEndTime()));
        helper.setText(R.id.tv_tour_total_car, item.getOpenLockNum() + "辆");
        helper.setText(R.id.tv_tour_total_time, item.getRentTime() + "小时");
        helper.setText(R.id.tv_tour_status, item.getIsExpire() == 0 ? "正在使用" : "已结束");
        // An isExpire of 0 gives the main color and any other value gives black; mContext is the
        // context held by the base adapter.
        helper.setTextColor(R.id.tv_tour_status, item.getIsExpire() == 0 ? ContextCompat.getColor(mContext, R.color.main) : ContextCompat.getColor(mContext, R.color.black));
        helper.setText(R.id.tv_unlock_car, item.getCurrentOpenNum() + "");
    }
}
