/*
 * Tests the nearby spot list, the spot detail and the spot card on the main map against the stub
 * server, with native graphics as in RouteTest. The list test follows one row: a tap on it opens
 * the detail, and its navigation button finishes the list with a result that the test hands back
 * to main, which then draws a route ending at the spot marker, checked with RouteTest.routeEnd.
 * assertDetail is shared by the row and card paths. The last test stops the server before launch,
 * so the map never loads and the list button is refused.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.spot.SpotDetailActivity;
import com.easy.zhongzhong.ui.app.spot.SpotListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The nearby spot list, its rows, the spot detail from a row or the spot card, and a route from a row. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SpotTest extends ServerTest {

    @Before
    public void setUp() throws Exception {
        // Every test runs without a login.
        GlobalVar.upgradeUserInfo(new UserInfoBean());
    }

    /** The detail shows the spot's name and its description rendered from HTML. */
    private static void assertDetail(SpotDetailActivity detail) {
        // AppHost.texts gathers the texts inside the title view, so the name only needs to be
        // among them.
        assertTrue(AppHost.texts(detail.findViewById(R.id.ctb_title)).contains("断桥残雪"));
        // Only the start of the description is checked; the rest of the text depends on how the
        // HTML renders.
        String desc = ((TextView) detail.findViewById(R.id.tv_spot_desc)).getText().toString();
        assertTrue(desc, desc.startsWith("断桥残雪位于白堤东端，是西湖十景之一。"));
    }

    @Test
    public void spotListRowsOpenTheDetailAndPlanARoute() throws Exception {
        // The spot stands 0.005 degrees (556 m) north of where the location device (baidu.location.*, GPS) puts the user.
        server.state().spots.get(0).latitude = 30.2517;
        server.state().spots.get(0).longitude = 120.1486;
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.iv_spot_list).performClick();
        // Peeked, not consumed, and kept to deliver the list's result back to main.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SpotListActivity list = AppHost.open(main, SpotListActivity.class);
        View row = ((RecyclerView) list.findViewById(R.id.rlv_content)).getChildAt(0);
        assertEquals("断桥残雪", ((TextView) row.findViewById(R.id.tv_spot)).getText().toString());
        assertEquals("距您 556m", ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());

        row.performClick();
        assertDetail(AppHost.open(list, SpotDetailActivity.class));

        // The row's navigation button finishes the list with a result for the map instead of
        // opening the detail.
        row.findViewById(R.id.ll_navigation).performClick();
        assertTrue(list.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppHost.pump(10);
        Marker spot = MainMapTest.markers(main, 2).get(0);
        assertEquals("断桥残雪", spot.getExtraInfo().getString("name"));
        assertEquals(spot.getPosition().toString(), RouteTest.routeEnd(main).toString());
    }

    @Test
    public void spotCardOpensTheDetail() throws Exception {
        MainActivity main = AppHost.launch();
        ((MapView) main.findViewById(R.id.bmapView)).getMap().performMarkerClick(MainMapTest.markers(main, 2).get(0));
        // The pump lets the spot card fill before it is tapped.
        AppHost.pump(20);
        AppHost.tap(main.findViewById(R.id.cv_spot));
        assertDetail(AppHost.open(main, SpotDetailActivity.class));
    }

    @Test
    public void spotListRefusesBeforeTheMapHasLoaded() throws Exception {
        // With the server stopped before launch the map loads no data, so the list button shows a
        // toast and starts nothing.
        server.stop();
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.iv_spot_list).performClick();
        assertEquals("定位失败，无法跳转", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
