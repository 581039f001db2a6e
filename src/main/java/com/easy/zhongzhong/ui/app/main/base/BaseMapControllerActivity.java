/*
 * Draws the point list as Baidu markers and hides or restores the car view, spot view and
 * centre-location icon as the map is tapped, dragged or moved. bindEvent hooks four listeners to
 * this activity, and they call back into these methods and flags. After each hide, isMarketClick
 * is recomputed from whether either info view still shows. The listeners read it, along with
 * isRoutePlan, to decide when to redraw. initDate creates the point list, so it must run before
 * setPoints.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.easy.zhongzhong.MapUtils;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.WalkingRouteOverlay;
import com.easy.zhongzhong.bean.AreaBean;
import com.easy.zhongzhong.bean.MapPointBean;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图主界面相关点击事件等视图型操作
 *
 */
public class BaseMapControllerActivity extends BaseMainMapActivity {


    /**
     * 点列表信息
     */
    private List<MapPointBean> points;
    /**
     * 自行车区域信息
     */
    List<AreaBean> mBikeAreas;

    /**
     * 车辆或景区信息是否开启
     */
    protected boolean isShowNevagationView = false;

    /**
     * 是否处于路线规划状态
     */
    public boolean isRoutePlan = false;

    /**
     * 车辆或景区信息视图是否显示中
     */
    protected boolean isMarketClick = false;


    public WalkingRouteOverlay overlay = null;

    public WalkingRouteLine walkingRouteLine = null;


    @Override
    protected void initDate() {
        super.initDate();
        points = new ArrayList<MapPointBean>();

    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // 地图标注点击事件
        mBaiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
        // 地图单击事件
        mBaiduMap.setOnMapClickListener(new MapClickListener(this));
        mBaiduMap.setOnMapTouchListener(new MapTouchListener(this));
        // 地图滑动后响应
        mBaiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
    }


    /**
     * 设置所有点
     *
     * @param points 点列表
     */
    public void setPoints(List<MapPointBean> points) {
        // The points are copied into the activity's own list; a null argument just clears all
        // points before the redraw.
        this.points.clear();
        if (points != null)
            this.points.addAll(points);
        drawPoint();
    }

    /**
     * 绘制点在地图上
     */
    public void drawPoint() {
        // Clearing the map removes every overlay, including any drawn route, which is why
        // isRoutePlan is reset right after.
        mBaiduMap.clear();
        isRoutePlan = false;
        for (int i = 0; i < points.size(); i++) {
            BitmapDescriptor bitmap = null;
            // Filter by mCurrentMapStatus. In status 1 only types other than 2 pass; in status 2
            // only types other than 0 and 1 pass; any other status draws everything. For example,
            // in status 2 a type 0 car is skipped and a type 2 spot is drawn.
            MapPointBean item = points.get(i);
            // 类型0、1为车辆（正常/故障），2为景区
            if ((mCurrentMapStatus == 1) ?
                    // 状态1时 不画景区
                    item.getType() != 2
                            // 状态2时 不画车辆
                            : (mCurrentMapStatus != 2 || (item.getType() != 0 && item.getType() != 1))) {
                // These extras carry the keys that MarkerClickListener reads back when the marker
                // is tapped, so the key names here must match there.
                Bundle bundle = new Bundle();
                bundle.putInt("type", item.getType());
                bundle.putString("name", StringUtils.removeEmpty(item.getName()));
                bundle.putString("info", StringUtils.removeEmpty(item.getInfo()));
                bundle.putString("pic", StringUtils.removeEmpty(item.getPic()));
                bundle.putString("areaId", StringUtils.removeEmpty(item.getAreaId()));
                bundle.putString("richInfo", StringUtils.removeEmpty(item.getRichInfo()));
                bundle.putParcelable("ll", item.getLl());
                if (item.getType() == 0) {
                    bitmap = icon_map_car_good;
                } else if (item.getType() == 1) {
                    bitmap = icon_map_car_bad;
                } else if (item.getType() == 2) {
                    bitmap = icon_map_spot;
                }
                // Types other than 0, 1 and 2 get no icon and are not drawn, even though they
                // passed the filter.
                if (bitmap == null)
                    continue;

                MapUtils.drawPoint(mBaiduMap, item.getLl(), bundle, bitmap);
            }
        }
    }

    public void setBikeAreas(List<AreaBean> bikeAreas) {
        mBikeAreas = bikeAreas;
    }

    /**
     * 地图点击
     */
    protected void hideMapViewBySingleClick() {
        // 有信息视图显示或处于路线规划时重新画点
        isMarketClick = isShowNevagationView || mMncvSpot.getVisibility() == View.VISIBLE;
        // The redraw also clears any route overlay, since drawPoint clears the map.
        if (isMarketClick || isRoutePlan) {
            drawPoint();
        }
        isRoutePlan = false;
        overlay = null;

        // 图标或景区的信息点
        if (isShowNevagationView) {
            // toggleNavigationView is called with true as the current state, and its return value
            // becomes the new flag.
            isShowNevagationView = MapViewUtils.toggleNavigationView(
                    getActivity(), mMncvCar, mMncvMapController, true);
        }
        if (mMncvSpot.getVisibility() == View.VISIBLE)
            mMncvSpot.setVisibility(View.GONE);

        // 恢复中心位置
        if (mIvCurrenLocation.getVisibility() == View.GONE)
            mIvCurrenLocation.setVisibility(View.VISIBLE);
        isMarketClick = isShowNevagationView || mMncvSpot.getVisibility() == View.VISIBLE;
    }

    /**
     * 地图滑动
     */
    protected void hideMapViewByScroll() {
        // isRoutePlan stays true, so a later single click still redraws the points.
        isRoutePlan = true;
        hideMapViewByStatusChange();
    }

    /**
     * 地图滑动
     */
    protected void hideMapViewByStatusChange() {
        // 图标或景区的信息点
        if (isShowNevagationView) {
            isShowNevagationView = MapViewUtils.toggleNavigationView(
                    getActivity(), mMncvCar, mMncvMapController, true);
        }
        if (mMncvSpot.getVisibility() == View.VISIBLE)
            mMncvSpot.setVisibility(View.GONE);

        isMarketClick = isShowNevagationView || mMncvSpot.getVisibility() == View.VISIBLE;
    }

    /**
     * Does the same hiding as hideMapViewByStatusChange, but it hides the centre-location icon
     * instead of restoring it.
     */
    public void hideMapViewByNevAndCar() {
        // 图标或景区的信息点
        if (isShowNevagationView) {
            isShowNevagationView = MapViewUtils.toggleNavigationView(
                    getActivity(), mMncvCar, mMncvMapController, true);
        }
        if (mMncvSpot.getVisibility() == View.VISIBLE)
            mMncvSpot.setVisibility(View.GONE);

        // 隐藏中心位置图标
        if (mIvCurrenLocation.getVisibility() == View.VISIBLE)
            mIvCurrenLocation.setVisibility(View.GONE);
        isMarketClick = isShowNevagationView || mMncvSpot.getVisibility() == View.VISIBLE;
    }
}
