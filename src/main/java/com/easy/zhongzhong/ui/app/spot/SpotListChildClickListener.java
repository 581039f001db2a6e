/*
 * Turns a tap on a child view of a spot row into a result for SpotListActivity. The tapped spot's
 * latitude and longitude become a LatLng, which is returned with RESULT_OK, and then the list
 * screen closes.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.zhongzhong.bean.SpotBean;

class SpotListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SpotListActivity listActivity;

    SpotListChildClickListener(SpotListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position in the activity's own adapter data, not through the
        // adapter argument.
        SpotBean data = listActivity.mAdapter.getData().get(position);
        if (data != null) {
            LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
            Intent intent = new Intent();
            intent.putExtra(SpotListActivity.INTENT_LATLNG, latLng);
            // The result must be set before finish, or it is not delivered with the closing
            // screen.
            listActivity.setResult(Activity.RESULT_OK, intent);
            listActivity.finish();
        }
    }
}
