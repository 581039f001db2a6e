/*
 * Logs in the role-2 user u3, opens the bike-management list from the main screen and then its
 * map, and checks what the map draws and offers. The overlays helper filters the Baidu map's
 * overlays by class and by the int stored under "type" in each overlay's extra info. The test
 * expects 9 markers of type 0 and 3 of type 1, then taps one type-1 marker to get the route
 * dialog. It confirms the dialog, waits for a polyline, and checks that ll_open_car starts the
 * scan screen.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarLocationActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarManagerListActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.qr.CarManagerQRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The admin map of the bikes of the operator's areas, routes to a marker, "扫一扫". */
@RunWith(RobolectricTestRunner.class)
public class AdminMapTest extends ServerTest {

    private static List<Overlay> overlays(CarLocationActivity map, Class<?> type, int markerType) {
        List<Overlay> out = new ArrayList<>();
        for (Overlay o : ((MapView) map.findViewById(R.id.bmapView)).getMap().getOverlays()) {
            // A negative markerType turns off the type filter, which the polyline check uses; a
            // missing type reads as -1, so it never matches a type of 0 or more.
            if (type.isInstance(o) && (markerType < 0 || o.getExtraInfo().getInt("type", -1) == markerType)) {
                out.add(o);
            }
        }
        return out;
    }

    @Test
    public void adminMapShowsTheAreasBikesAndPlansARoute() throws Exception {
        // The user is stored before launch, so the app starts already signed in as u3.
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000003", "u3"));
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.mdv_car_manager).performClick();
        CarManagerListActivity list = AppHost.open(main, CarManagerListActivity.class);
        list.findViewById(R.id.tv_right_btn).performClick();
        CarLocationActivity map = AppHost.open(list, CarLocationActivity.class);
        assertEquals(9, overlays(map, Marker.class, 0).size());
        assertEquals(3, overlays(map, Marker.class, 1).size());

        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        baiduMap.performMarkerClick((Marker) overlays(map, Marker.class, 1).get(0));
        MaterialDialog route = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("路线规划", route.getTitleView().getText().toString());
        route.getActionButton(DialogAction.POSITIVE).performClick();
        // The route answer comes back over the network, so the looper keeps being pumped while
        // requests are still running.
        AppHost.pump(20);
        assertTrue(!overlays(map, Polyline.class, -1).isEmpty());

        map.findViewById(R.id.ll_open_car).performClick();
        // Only the class named by the started intent is checked; the scan screen itself is never
        // built.
        assertEquals(CarManagerQRActivity.class.getName(),
                shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }
}
