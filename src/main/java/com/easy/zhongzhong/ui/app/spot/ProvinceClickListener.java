/*
 * Handles a tap on a province row. It marks the row selected in the province adapter, stores its
 * id on the activity, and asks mImpl for that province's spots. SpotLoadMoreListener later pages
 * with the same provinceId.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ProvinceClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SpotSearchActivity activity;

    ProvinceClickListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.mProvinceAdapter.setSelectData(position);
        activity.provinceId = activity.mProvinceAdapter.getData().get(position).getProvinceId();
        activity.mImpl.getSpot(activity.provinceId);
    }
}
