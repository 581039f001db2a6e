/*
 * Draws one walking route on a Baidu map as rotated corner markers and connecting polylines.
 * Callers must set the start and end points before setData, which rejects a missing point, stores
 * the route, and adds a start step at the front and an end step at the back of the list from
 * getAllStep. getOverlayOptions turns the steps into markers and lines, with the first and last
 * lines dotted. Marker clicks are matched against overlayList, and each marker's stored step index
 * goes to onRouteNodeClick.
 */
package com.easy.zhongzhong;

import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteOverlay extends OverlayManager {

    /**
     * Stays null until setData succeeds; getOverlayOptions returns null while it does.
     */
    private WalkingRouteLine routeLine = null;
    private LatLng startPoint = null;
    private LatLng endPoint = null;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }


    /**
     * Call setStartData and setEndData first. A null point throws before the route is stored, so
     * any earlier route stays in place.
     */
    public void setData(WalkingRouteLine routeLine) {
        // 要求数据必须有起点和终点坐标
        if(startPoint == null || endPoint ==null){
            throw new NullPointerException("Start or End Location Is Null!");
        }
        this.routeLine = routeLine;
        buildSteps(this.routeLine);
    }

    private void buildSteps(WalkingRouteLine routeLine) {
        // 获取所有的Step
        List<WalkingRouteLine.WalkingStep> allStep = routeLine.getAllStep();
        // 添加起点
        WalkingRouteLine.WalkingStep wStart = new WalkingRouteLine.WalkingStep();
        // The start step's entrance and exit are separate nodes at startPoint with uid "0", so its
        // marker sits on the start point.
        RouteNode startRouteNode0 = new RouteNode();
        startRouteNode0.setUid("0");
        startRouteNode0.setTitle("起始点");
        startRouteNode0.setLocation(startPoint);
        wStart.setEntrance(startRouteNode0);
        RouteNode startRouteNode = new RouteNode();
        startRouteNode.setUid("0");
        startRouteNode.setTitle("起始点");
        startRouteNode.setLocation(startPoint);
        wStart.setExit(startRouteNode);
        List<LatLng> alStart = new ArrayList<LatLng>();
        alStart.add(startPoint);
        // The start segment runs from startPoint to the first real step's entrance: start A and
        // first entrance B give way points [A, B]. With no steps it is [startPoint, startPoint].
        if(allStep.size()>0){
            alStart.add(allStep.get(0).getEntrance().getLocation());
        }else{
            alStart.add(startPoint);
        }
        // The direction of 45 set next becomes a marker rotation of 360 − 45 = 315 in
        // getOverlayOptions.
        wStart.setWayPoints(alStart);
        // TODO: 设置正确的方位角
        wStart.setDirection(45);

        // 添加终点
        WalkingRouteLine.WalkingStep wEnd = new WalkingRouteLine.WalkingStep();
        RouteNode endRouteNode0 = new RouteNode();
        endRouteNode0.setUid("99");
        endRouteNode0.setTitle("终点");
        endRouteNode0.setLocation(endPoint);
        wEnd.setEntrance(endRouteNode0);
        RouteNode endRouteNode = new RouteNode();
        endRouteNode.setUid("99");
        endRouteNode.setTitle("终点");
        endRouteNode.setLocation(endPoint);
        wEnd.setExit(endRouteNode);
        // Both end way points are endPoint. When this step is drawn after another, the previous
        // step's last way point is prepended, so the segment runs from there to endPoint.
        List<LatLng> alEnd = new ArrayList<LatLng>();
        alEnd.add(endPoint);
        alEnd.add(endPoint);
        wEnd.setWayPoints(alEnd);
        // TODO: 设置正确的方位角
        wEnd.setDirection(45);
        // Puts the start step at index 0 and appends the end step, so three real steps become
        // five, indexed 0 to 4.
        if(allStep != null){
            allStep.add(0, wStart);
            allStep.add(wEnd);
        }
    }

    public void setStartData(LatLng startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndData(LatLng endPoint) {
        this.endPoint = endPoint;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (routeLine == null) {
            return null;
        }
        List<OverlayOptions> lo = new ArrayList<OverlayOptions>();
        // 处理所有的步骤标记点
        try
        {
            // Each step with an entrance gets a centred corner marker, rotated by 360 minus its
            // direction and tagged with its list index for click handling.
            if(routeLine.getAllStep() != null && routeLine.getAllStep().size() >0){
                for (WalkingRouteLine.WalkingStep step: routeLine.getAllStep()){
                    Bundle b = new Bundle();
                    b.putInt("index",routeLine.getAllStep().indexOf(step));
                    if (step.getEntrance() != null){
                        lo.add(new MarkerOptions()
                                .position(step.getEntrance().getLocation())
                                .rotate(360 - step.getDirection())
                                .zIndex(10)
                                // 锚点设在图标中心
                                .anchor(0.5f,0.5f)
                                .extraInfo(b)
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.icon_route_plan_corner)));
                    }
                    // Only the last step also gets a marker at its exit. That marker has no index
                    // bundle, so onMarkerClick does not forward it.
                    if (routeLine.getAllStep().indexOf(step) == routeLine.getAllStep().size() - 1 && step.getExit() != null){
                        lo.add(new MarkerOptions()
                                .position(step.getExit().getLocation())
                                .anchor(0.5f,0.5f)
                                .zIndex(10)
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.icon_route_plan_corner)));
                    }

                }

            }
            // 依次连接各步骤的路线，首尾两段为虚线
            if(routeLine.getAllStep() != null && routeLine.getAllStep().size() >0){
                // Holds the last way point of the previously drawn step, so each polyline starts
                // where the one before ended.
                LatLng preLatLng = null;
                for (int i = 0; i< routeLine.getAllStep().size();i++){
                    List<LatLng> points = routeLine.getAllStep().get(i).getWayPoints();
                    // Steps with null way points draw nothing and leave preLatLng unchanged, so
                    // the next line links back to the step before them.
                    if(points != null){
                        List<LatLng> latLngs = new ArrayList <>();
                        if (preLatLng != null ){
                            latLngs.add(preLatLng);
                        }
                        latLngs.addAll(points);
                        // The first and last steps are dotted and the rest are solid. Way points
                        // [A,B], [B,C,D], [F,F] give dotted [A,B], solid [B,B,C,D] and dotted
                        // [D,F,F].
                        if(i==0 || i==routeLine.getAllStep().size()-1){
                            //虚线加上
                            lo.add(new PolylineOptions().points(latLngs).width(10)
                                    .color(getLineColor()).zIndex(0).dottedLine(true));
                        }else {
                            //实线加上
                            lo.add(new PolylineOptions().points(latLngs).width(10)
                                    .color(getLineColor()).zIndex(0).dottedLine(false));
                        }

                        // An empty way-point list throws here. The catch below then stops building
                        // and returns the options collected so far.
                        preLatLng = points.get(points.size()-1);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return lo;
    }

    public BitmapDescriptor getStartMarker() {

        return null;

    }
    public int getLineColor() {
        // An alpha of 178 out of 255 makes the route lines about 70% opaque.
        return Color.argb(178, 32, 183, 163);
    }
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public boolean onRouteNodeClick(int i) {
        if (routeLine.getAllStep() != null && routeLine.getAllStep().get(i) != null) {

        }
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Finds the clicked marker among this overlay's overlays; only markers that carry an index
        // bundle forward that index. The method returns false for every marker.
        for (Overlay mMarker : this.overlayList) {
            if (mMarker instanceof Marker && mMarker.equals(marker)) {
                if (marker.getExtraInfo() != null) {
                    onRouteNodeClick(marker.getExtraInfo().getInt("index"));
                }
            }
        }
        return false;

    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;

    }

}
