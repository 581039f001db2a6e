/*
 * Lists scenic spots with an image, a name, and the distance from a location fixed when the
 * adapter is built, plus a tappable navigation area. Images load through Glide from the API base
 * URL joined to the spot's image path. The distance text switches from meters to kilometers at
 * 1000.
 */
package com.easy.zhongzhong.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.SpotBean;

import java.text.DecimalFormat;
import java.util.List;

public class ScenicSpotAdapter extends BaseQuickAdapter<SpotBean, BaseViewHolder> {
    /**
     * Set only in the constructor, so distances do not follow later position changes unless a new
     * adapter is made.
     */
    private LatLng mCurLatLng;

    public ScenicSpotAdapter(@Nullable List<SpotBean> data,LatLng curLatLng) {
        super(R.layout.item_scenic_spot, data);
        this.mCurLatLng = curLatLng;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpotBean item) {
        // Built anew for each bound row; the same default image shows while loading and on
        // failure.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_default_img);
        options.error(R.drawable.icon_default_img);

        ImageView imageView = helper.getView(R.id.iv_spot);
        Glide.with(helper.itemView.getContext())
                .load(ApiUrls.RootApi.baseUrl + item.getImgUrl())
                .apply(options)
                .into(imageView);

        helper.setText(R.id.tv_spot, item.getScenicSpotName());
        // The distance is in meters, between map (BD-09) points: the spot's GPS position is converted first.
        LatLng spot = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(item.getLatitude(), item.getLongitude())).convert();
        double distance = DistanceUtil.getDistance(spot, mCurLatLng);
        // Below 1000, the meters are truncated, so 999.8 gives "999m". Otherwise the distance is
        // shown as kilometers with one decimal, so 1530 gives "1.5 km", and the space comes from
        // the pattern.
        helper.setText(R.id.tv_distance, String.format("距您 %s", distance < 1000 ?
                String.valueOf((int) distance) + "m" : new DecimalFormat("0.0 ").format(distance / 1000) + "km"));
        // Taps on the navigation area go to the child-click listener.
        helper.addOnClickListener(R.id.ll_navigation);
    }
}
