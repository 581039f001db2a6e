package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.zhongzhong.bean.AreaBean;

class SpotItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BaseManagerSpotActivity activity;

    SpotItemClickListener(BaseManagerSpotActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i)
    {
        // Position i indexes the adapter's current data. The cast assumes every row is an
        // AreaBean.
        activity.onSpotClick((AreaBean) activity.mSpotAdapter.getData().get(i));
    }
}
