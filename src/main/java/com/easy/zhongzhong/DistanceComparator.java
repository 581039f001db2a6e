/*
 * Orders map points by ascending distance from a center point, using only the sign of the
 * MapUtils.getDistance difference.
 */
package com.easy.zhongzhong;

import com.baidu.mapapi.model.LatLng;
import com.easy.zhongzhong.bean.MapPointBean;

import java.util.Comparator;

/**
 * 距离比较器
 */
public class DistanceComparator implements Comparator<MapPointBean> {
    private LatLng center;

    public DistanceComparator(LatLng center) {
        this.center = center;
    }

    @Override
    public int compare(MapPointBean mapPointBean, MapPointBean t1) {
        int ret = 0;
        // With a null center every pair compares equal, so a stable sort leaves the list order
        // unchanged.
        if (center != null) {
            double distance = MapUtils.getDistance(mapPointBean.getLl(), center) - MapUtils.getDistance(t1.getLl(), center);
            if (distance > 0) {
                ret = 1;
            } else if (distance < 0) {
                ret = -1;
            }
        }
        return ret;
    }
}
