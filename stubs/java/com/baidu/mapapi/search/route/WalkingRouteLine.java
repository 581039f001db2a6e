// Stand-in for the Baidu search SDK's WalkingRouteLine: the steps of one walking route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The Baidu SDK's WalkingRouteLine also reports distance, duration and start and end nodes; this
 * one holds only its steps.
 */
public class WalkingRouteLine {
    private final List<WalkingStep> steps = new ArrayList<>();
    public List<WalkingStep> getAllStep() {
        return steps;
    }

    public static class WalkingStep {
        private RouteNode entrance, exit;
        private List<LatLng> wayPoints;
        private int direction;

        public RouteNode getEntrance() {
            return entrance;
        }

        public void setEntrance(RouteNode entrance) {
            this.entrance = entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public void setExit(RouteNode exit) {
            this.exit = exit;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        public void setWayPoints(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        /** Clockwise degrees from north. */
        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }
    }
}
