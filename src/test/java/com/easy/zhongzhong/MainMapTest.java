/*
 * Robolectric tests of the main screen. They cover re-login of a stored user, a refused re-login,
 * and the Baidu map's markers, info cards and show toggle. storedUser builds a logged-in user for
 * this and the other test classes to store before launch. markers picks map overlays by the int
 * "type" in their extra info; these tests use type 0 for bikes and type 2 for spots.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Automatic re-login and the main map with its markers, cards and unread badge. */
@RunWith(RobolectricTestRunner.class)
public class MainMapTest extends ServerTest {

    /**
     * Login status "1" and an empty head image make a user that the app tries to log in again at
     * launch; only the mobile and app user id differ between callers.
     */
    static UserInfoBean storedUser(String mobile, String appUserId) {
        UserInfoBean user = new UserInfoBean();
        user.setMobile(mobile);
        user.setAppUserId(appUserId);
        user.setHeadImage("");
        user.setLoginStatus("1");
        return user;
    }

    /**
     * Overlays with no extra info, or with no "type" key, which reads as -1, are skipped, so lines
     * or other overlays never count as markers.
     */
    static List<Marker> markers(MainActivity main, int type) {
        BaiduMap map = ((MapView) main.findViewById(R.id.bmapView)).getMap();
        List<Marker> out = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker && overlay.getExtraInfo() != null
                    && overlay.getExtraInfo().getInt("type", -1) == type) {
                out.add((Marker) overlay);
            }
        }
        return out;
    }

    @Test
    public void storedUserIsLoggedInAgainWithTheRoleDrawer() throws Exception {
        GlobalVar.upgradeUserInfo(storedUser("13800000003", "u3"));
        MainActivity main = AppHost.launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        assertTrue(GlobalVar.getUserInfo().isLogin());
        // u3's role shows the car-manager section of the drawer and hides the manager section.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_car_manager_user).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_manager_user).getVisibility());
        // the unread count of the logged-in user shows the badge
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_notication).getVisibility());
    }

    @Test
    public void refusedReloginClearsTheUserAndLocksTheDrawer() throws Exception {
        // The server knows no user 13999999999, so re-login fails, the stored user is cleared and
        // the drawer locks closed.
        GlobalVar.upgradeUserInfo(storedUser("13999999999", "x9"));
        MainActivity main = AppHost.launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        assertFalse(GlobalVar.getUserInfo().isLogin());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void mapShowsBikesAndSpotsAndTheirCards() throws Exception {
        // The map runs logged out too, showing the current area's name with bike markers and spot
        // markers.
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        MainActivity main = AppHost.launch();
        assertEquals("当前景区:西湖风景区", ((TextView) main.findViewById(R.id.tv_spot)).getText().toString());
        List<Marker> bikes = markers(main, 0);
        assertFalse(bikes.isEmpty());
        assertFalse(markers(main, 2).isEmpty());

        BaiduMap map = ((MapView) main.findViewById(R.id.bmapView)).getMap();
        // Clicking a bike marker fills the car card with a price ending in "元", a distance and an
        // address.
        map.performMarkerClick(bikes.get(0));
        AppHost.pump(20);
        View car = main.findViewById(R.id.mmncv_car);
        assertTrue(((TextView) car.findViewById(R.id.tv_money)).getText().toString().matches("[0-9.]+元"));
        assertTrue(((TextView) car.findViewById(R.id.tv_distance)).getText().length() > 0);
        assertTrue(((TextView) car.findViewById(R.id.tv_addr)).getText().length() > 0);

        map.performMarkerClick(markers(main, 2).get(0));
        AppHost.pump(20);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mmncv_spot).getVisibility());

        // the toggle cycles bikes only, spots only, all
        int[][] shown = {{1, 0}, {0, 1}, {1, 1}};
        for (int[] expected : shown) {
            main.findViewById(R.id.iv_toggle_map).performClick();
            assertEquals(expected[0] == 1, !markers(main, 0).isEmpty());
            assertEquals(expected[1] == 1, !markers(main, 2).isEmpty());
        }
    }
}
