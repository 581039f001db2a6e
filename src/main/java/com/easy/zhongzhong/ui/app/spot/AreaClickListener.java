/*
 * Handles a tap on a scenic-area row in the chooser. It stores that area's id as the search scope,
 * collapses the chooser and resets its arrow icon, and shows the area name in the header. It then
 * calls getSearchSpot for that area with an empty keyword.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.AreaBean;

class AreaClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SpotSearchActivity activity;

    AreaClickListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AreaBean bean = activity.mSpotAdapter.getData().get(position);
        activity.mSelAreaId = bean.getScenicAreaId();
        activity.llChoose.setVisibility(View.GONE);
        activity.mIvSpot.setImageResource(R.drawable.icon_triangle_expansion);
        activity.mTvSpot.setText(bean.getScenicAreaName());
        activity.mImpl.getSearchSpot(bean.getScenicAreaId(), "");
    }
}
