// Stand-in for the Baidu search SDK's RoutePlanSearch; the route server is not rebuilt: a walking search answers, on the main looper, with one straight step from start to end.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    private static final int SEGMENTS = 4;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null)
            throw new IllegalArgumentException("start and end node can not be null");
        if (destroyed)
            return false;
        final WalkingRouteResult result = walk(option.from.getLocation(), option.to.getLocation());
        handler.post(() -> {
            if (!destroyed && listener != null)
                listener.onGetWalkingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    // Start and end closer than a metre (or missing) have no route.
    private static WalkingRouteResult walk(LatLng a, LatLng b) {
        WalkingRouteResult result = new WalkingRouteResult();
        if (DistanceUtil.getDistance(a, b) < 1) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        WalkingRouteLine line = new WalkingRouteLine();
        WalkingRouteLine.WalkingStep step = new WalkingRouteLine.WalkingStep();
        step.setEntrance(node(a));
        step.setExit(node(b));
        List<LatLng> points = new ArrayList<>();
        // Unlike the real SDK, which gets its route from Baidu's route service, this route is
        // computed locally. SEGMENTS 4 gives five evenly spaced points on the straight line from
        // start to end. The direction is the bearing from north, with east scaled by
        // cos(latitude), so a step due east gives 90.
        for (int i = 0; i <= SEGMENTS; i++)
            points.add(new LatLng(a.latitude + (b.latitude - a.latitude) * i / SEGMENTS,
                    a.longitude + (b.longitude - a.longitude) * i / SEGMENTS));
        step.setWayPoints(points);
        double east = (b.longitude - a.longitude) * Math.cos(Math.toRadians(a.latitude)), north = b.latitude - a.latitude;
        step.setDirection((int) Math.round((Math.toDegrees(Math.atan2(east, north)) + 360) % 360));
        line.getAllStep().add(step);
        result.routeLines.add(line);
        return result;
    }

    private static RouteNode node(LatLng location) {
        RouteNode node = new RouteNode();
        node.setLocation(location);
        return node;
    }
}
