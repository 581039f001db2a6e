/*
 * Checks that the navigation buttons of the car card and of the spot card leave a walking route on
 * the map that ends at the tapped marker. routeEnd reads the route back from the map's overlays
 * and is shared with SpotTest; positions are compared through their string forms.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The navigate buttons of the car card and of the spot card draw a walking route on the map. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class RouteTest extends ServerTest {

    /** Where the route's last line ends, or null without a route on the map. */
    static LatLng routeEnd(MainActivity main) {
        // Scans every overlay and keeps the last polyline it meets, returning that polyline's
        // final point.
        LatLng end = null;
        for (Overlay overlay : ((MapView) main.findViewById(R.id.bmapView)).getMap().getOverlays()) {
            if (overlay instanceof Polyline) {
                List<LatLng> points = ((Polyline) overlay).getPoints();
                end = points.get(points.size() - 1);
            }
        }
        return end;
    }

    @Test
    public void carAndSpotCardsPlanAWalkingRoute() throws Exception {
        // An empty user, so the map is used without a login.
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        MainActivity main = AppHost.launch();
        BaiduMap map = ((MapView) main.findViewById(R.id.bmapView)).getMap();

        Marker bike = MainMapTest.markers(main, 0).get(0);
        // Clicking a marker opens its card; the pump lets the card fill before its navigation
        // button is tapped.
        map.performMarkerClick(bike);
        AppHost.pump(10);
        main.findViewById(R.id.tv_navigation).performClick();
        AppHost.pump(10);
        assertEquals(bike.getPosition().toString(), routeEnd(main).toString());

        // A marker from group 2 of MainMapTest.markers, whose tap opens the spot card instead of
        // the car card.
        Marker spot = MainMapTest.markers(main, 2).get(0);
        map.performMarkerClick(spot);
        AppHost.pump(20);
        AppHost.tap(main.findViewById(R.id.tv_spot_navigation));
        assertEquals(spot.getPosition().toString(), routeEnd(main).toString());
    }
}
