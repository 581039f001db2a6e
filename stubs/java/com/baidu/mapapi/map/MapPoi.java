// Stand-in for the Baidu map SDK's MapPoi: a point of interest of the base map (the plain MapView shows none).
package com.baidu.mapapi.map;

public class MapPoi {
}
