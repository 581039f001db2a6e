/*
 * Stateless helpers over the Baidu map SDK. They choose a zoom level from a span, draw polylines
 * and markers as overlays, animate the map centre, and turn the distance between two coordinates
 * into display strings. Both string formatters use getDistance, and getWalkTime divides by
 * WALK_SPEED_MPM.
 */
package com.easy.zhongzhong;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class MapUtils {

    /**
     * These are public mutable statics. getWalkTime reads WALK_SPEED_MPM on each call, so
     * reassigning it changes every later walking time.
     */
    public static double DISTANCE_250 = 250;
    public static double WALK_SPEED_MPM = 83; //米每分钟

    /**
     * Quarters the input, then walks the thresholds from smallest to largest. The first one the
     * value falls below picks the level, from 19 for under 20 down to 2 for under 5,000,000, and 1
     * otherwise. For example, 1800 gives 450, which passes 20, 50, 100 and 200 but is below 500,
     * so the result is 15. Zero or negative input gives 19, and NaN fails every comparison and
     * gives 1.
     */
    public static long judgeZoom(double maxLatitude) {

        long zoom = ZOOM_LEVEL_19;
        // The divisor applies before any comparison, so each threshold matches an input four times
        // its size.
        double meter = maxLatitude / 4;
        if (meter < ZOOM_THRESHOLD_20) {
            zoom = ZOOM_LEVEL_19;
        } else if (meter < ZOOM_THRESHOLD_50) {
            zoom = ZOOM_LEVEL_18;
        } else if (meter < ZOOM_THRESHOLD_100) {
            zoom = ZOOM_LEVEL_17;
        } else if (meter < ZOOM_THRESHOLD_200) {
            zoom = ZOOM_LEVEL_16;
        } else if (meter < ZOOM_THRESHOLD_500) {
            zoom = ZOOM_LEVEL_15;
        } else if (meter < ZOOM_THRESHOLD_1000) {
            zoom = ZOOM_LEVEL_14;
        } else if (meter < ZOOM_THRESHOLD_2000) {
            zoom = ZOOM_LEVEL_13;
        } else if (meter < ZOOM_THRESHOLD_5000) {
            zoom = ZOOM_LEVEL_12;
        } else if (meter < ZOOM_THRESHOLD_10000) {
            zoom = ZOOM_LEVEL_11;
        } else if (meter < ZOOM_THRESHOLD_20000) {
            zoom = ZOOM_LEVEL_10;
        } else if (meter < ZOOM_THRESHOLD_25000) {
            zoom = ZOOM_LEVEL_9;
        } else if (meter < ZOOM_THRESHOLD_50000) {
            zoom = ZOOM_LEVEL_8;
        } else if (meter < ZOOM_THRESHOLD_100000) {
            zoom = ZOOM_LEVEL_7;
        } else if (meter < ZOOM_THRESHOLD_200000) {
            zoom = ZOOM_LEVEL_6;
        } else if (meter < ZOOM_THRESHOLD_500000) {
            zoom = ZOOM_LEVEL_5;
        } else if (meter < ZOOM_THRESHOLD_1000000) {
            zoom = ZOOM_LEVEL_4;
        } else if (meter < ZOOM_THRESHOLD_2000000) {
            zoom = ZOOM_LEVEL_3;
        } else if (meter < ZOOM_THRESHOLD_5000000) {
            zoom = ZOOM_LEVEL_2;
        } else {
            zoom = ZOOM_LEVEL_1;
        }
        return zoom;
    }

    public static void drawLines(BaiduMap baiduMap, List<LatLng> points) {
        // A polyline needs at least two points, so a shorter list draws nothing. A null list
        // throws from size().
        if (points.size() >= 2) {
            OverlayOptions options = new PolylineOptions().width(10).color(0xAAFF0000).points(points);//绘制折线
            baiduMap.addOverlay(options);
        }
    }

    /**
     * The icon is built from the resource id on every call, and the marker carries no extra data.
     */
    public static void drawPoint(BaiduMap baiduMap, int resId, LatLng target) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(resId);
        OverlayOptions option = new MarkerOptions().icon(bitmap).position(target);
        baiduMap.addOverlay(option);
    }


    /**
     * Takes a prebuilt icon. A null extra leaves the marker without extra info.
     */
    public static void drawPoint(BaiduMap baiduMap, LatLng target,
                                 Bundle extra, BitmapDescriptor bitmap) {
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).position(target);
        if (extra != null) {
            markerOptions.extraInfo(extra);
        }
        baiduMap.addOverlay(markerOptions);
    }

    /**
     * Animates to the new centre and zoom rather than jumping. The long zoom, such as judgeZoom's
     * result, widens to the builder's float.
     */
    public static void moveCenterTo(BaiduMap baiduMap, LatLng latLng, long zoom) {
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(zoom).build();
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.animateMapStatus(status);
    }

    public static double getDistance(LatLng org, LatLng desc) {
        return DistanceUtil.getDistance(org, desc);
    }

    /**
     * Below 1000 the distance is truncated to whole metres, so 999.9 gives "999米". From 1000 up it
     * shows kilometres to one decimal, so 1234 gives "1.2 千米", formatted in the default locale.
     */
    public static String autoFormatDistance(LatLng org, LatLng desc) {
        final double distance = getDistance(org, desc);

        if (distance < 1000) {
            return (int) distance + "米";
        } else {
            return String.format("%.1f 千米", distance / 1000.0);
        }

    }

    public static String getWalkTime(LatLng org, LatLng desc) {

        // Truncates to whole minutes and shows at least 1. For example, 500 m gives 500/83 ≈ 6.02,
        // so 6, and 40 m gives 0, raised to 1.
        final int minute = (int) (getDistance(org, desc) / WALK_SPEED_MPM);
        return String.format("%d 分钟", minute == 0 ? 1 : minute);
    }

    /**
     * These are the exclusive upper bounds for judgeZoom's quartered input.
     */
    private static double ZOOM_THRESHOLD_20 = 20.0;
    private static double ZOOM_THRESHOLD_50 = 50.0;
    private static double ZOOM_THRESHOLD_100 = 100.0;
    private static double ZOOM_THRESHOLD_200 = 200.0;
    private static double ZOOM_THRESHOLD_500 = 500.0;
    private static double ZOOM_THRESHOLD_1000 = 1000.0;
    private static double ZOOM_THRESHOLD_2000 = 2000.0;
    private static double ZOOM_THRESHOLD_5000 = 5000.0;
    private static double ZOOM_THRESHOLD_10000 = 10000.0;
    private static double ZOOM_THRESHOLD_20000 = 20000.0;
    private static double ZOOM_THRESHOLD_25000 = 25000.0;
    private static double ZOOM_THRESHOLD_50000 = 50000.0;
    private static double ZOOM_THRESHOLD_100000 = 100000.0;
    private static double ZOOM_THRESHOLD_200000 = 200000.0;
    private static double ZOOM_THRESHOLD_500000 = 500000.0;
    private static double ZOOM_THRESHOLD_1000000 = 1000000.0;
    private static double ZOOM_THRESHOLD_2000000 = 2000000.0;
    private static double ZOOM_THRESHOLD_5000000 = 5000000.0;
    private static double ZOOM_THRESHOLD_10000000 = 10000000.0;


    /**
     * These are the levels judgeZoom returns, from 19 for the smallest span down to 1.
     */
    private static long ZOOM_LEVEL_19 = 19;
    private static long ZOOM_LEVEL_18 = 18;
    private static long ZOOM_LEVEL_17 = 17;
    private static long ZOOM_LEVEL_16 = 16;
    private static long ZOOM_LEVEL_15 = 15;
    private static long ZOOM_LEVEL_14 = 14;
    private static long ZOOM_LEVEL_13 = 13;
    private static long ZOOM_LEVEL_12 = 12;
    private static long ZOOM_LEVEL_11 = 11;
    private static long ZOOM_LEVEL_10 = 10;
    private static long ZOOM_LEVEL_9 = 9;
    private static long ZOOM_LEVEL_8 = 8;
    private static long ZOOM_LEVEL_7 = 7;
    private static long ZOOM_LEVEL_6 = 6;
    private static long ZOOM_LEVEL_5 = 5;
    private static long ZOOM_LEVEL_4 = 4;
    private static long ZOOM_LEVEL_3 = 3;
    private static long ZOOM_LEVEL_2 = 2;
    private static long ZOOM_LEVEL_1 = 1;
}
