/*
 * Covers the bike-management list for u3: paging in the 全部 tab, the status tabs including a ridden
 * bike, a status change carried back from the detail screen, and paging and map links in the
 * repair tab. openList, tab and repairTab work the UI as taps would and wait through
 * CarManageTest.submit for the delayed request. numbers reads bike numbers straight from an
 * adapter's data.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarLocationActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarManagerListActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.carmanager.RepairListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;

/** The bike lists by status (sub-tabs 全部..骑行中) and the repair list, role-2 user u3 (areas a1, a2). */
@RunWith(RobolectricTestRunner.class)
public class CarListTest extends ServerTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000003", "u3"));
        main = AppHost.launch();
    }

    private CarManagerListActivity openList() throws Exception {
        main.findViewById(R.id.mdv_car_manager).performClick();
        CarManagerListActivity list = AppHost.open(main, CarManagerListActivity.class);
        // The list sends its first request after a delay, so waiting here hands callers a loaded
        // first page.
        CarManageTest.submit();
        return list;
    }

    /** Selects a status sub-tab as a tap would and returns its list once loaded. */
    private static RecyclerView tab(CarManagerListActivity list, int index) throws Exception {
        ((TabLayout) list.findViewById(R.id.tab_bike_style)).getTabAt(index).select();
        CarManageTest.submit();
        ViewPager pager = list.findViewById(R.id.vp_list_content);
        // getView() is non-null only once a fragment's view exists, so this needs getItem to
        // return the fragment the pager already shows.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv_content_list);
    }

    /** Opens the repair tab as a tap would and returns its list once loaded. */
    private static RecyclerView repairTab(CarManagerListActivity list) throws Exception {
        list.findViewById(R.id.tv_repair_tab_btn).performClick();
        CarManageTest.submit();
        RecyclerView repairs = null;
        // Looks through all attached fragments: the method returns null if none is a
        // RepairListFragment, and if there are several the last one wins.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairListFragment) {
                repairs = f.getView().findViewById(R.id.rv_content_list);
            }
        }
        return repairs;
    }

    @SuppressWarnings("unchecked")
    static List<String> numbers(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data rather than the bound rows, so items scrolled out of view still
        // count.
        for (BikeBean b : ((BaseQuickAdapter<BikeBean, ?>) rv.getAdapter()).getData()) {
            out.add(b.getBikeNumber());
        }
        return out;
    }

    static void scrollToEnd(RecyclerView rv) throws Exception {
        // Moving to the last row is what makes the list ask for its next page; pump then waits for
        // the answer.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppHost.pump(30);
    }

    @Test
    public void allBikesLoadPageByPageAndRowsOpenTheDetail() throws Exception {
        CarManagerListActivity list = openList();
        assertEquals("1", ((TextView) list.findViewById(R.id.mv_num)).getText().toString());
        RecyclerView all = tab(list, 0);
        // The first page holds 10 rows, and one scroll to the end brings 2 more, 12 in all.
        assertEquals(10, numbers(all).size());
        scrollToEnd(all);
        assertEquals(12, numbers(all).size());

        all.scrollToPosition(0);
        // Scrolls back and pumps so that a view holder exists for position 0; without this,
        // findViewHolderForAdapterPosition could return null.
        AppHost.pump(5);
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        CarInfoActivity info = AppHost.open(list, CarInfoActivity.class);
        assertEquals(numbers(all).get(0), ((TextView) info.findViewById(R.id.tv_car_num)).getText().toString());
    }

    @Test
    public void statusTabsListTheirStatusAndRidingBikes() throws Exception {
        // A rider starts a ride on 10001 through the server before the list opens, so the riding
        // tab at index 5 has a bike.
        CarManageTest.riderUnlocks(server, "u2", "10001");
        CarManagerListActivity list = openList();
        assertEquals(List.of("10007"), numbers(tab(list, 2)));
        assertEquals(List.of("10008"), numbers(tab(list, 3)));
        assertEquals(List.of("10009"), numbers(tab(list, 4)));
        assertEquals(List.of("10001"), numbers(tab(list, 5)));
        // Tab 1 still counts 9 while 10001 is being ridden, the same count the next test sees
        // before its change.
        assertEquals(9, numbers(tab(list, 1)).size());
    }

    @Test
    public void aBikeChangedToRepairLeavesTheNormalTab() throws Exception {
        CarManagerListActivity list = openList();
        RecyclerView normal = tab(list, 1);
        String first = numbers(normal).get(0);
        normal.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the intent queued for AppHost.open and keeps a copy for sending the result
        // back.
        Intent started = shadowOf(list).peekNextStartedActivity();
        CarInfoActivity info = AppHost.open(list, CarInfoActivity.class);
        CarManageTest.changeStatus(info, 2);
        // Robolectric does not deliver the result by itself; receiveResult hands the detail
        // screen's code and intent to the list the way onActivityResult would.
        shadowOf(list).receiveResult(started, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // Checked with no pump after the result, so the normal tab must drop the bike, going from
        // 9 to 8, from the result alone, while 全部 still holds it.
        assertTrue(!numbers(normal).contains(first));
        assertEquals(8, numbers(normal).size());
        assertTrue(numbers(tab(list, 0)).contains(first));
    }

    @Test
    public void repairsLoadPageByPage() throws Exception {
        // Adds 11 repair reports in area a1 to the server state; together with the existing report
        // on 10004 that makes 12, a first page of 10 and a second of 2.
        for (int i = 0; i < 11; i++) {
            State.Bike bike = new State.Bike();
            bike.bikeId = "r" + i;
            bike.bikeNumber = "2000" + i;
            bike.scenicAreaId = "a1";
            bike.repairContent = "车铃损坏";
            // Reported 2 to 12 minutes ago: i = 0 gives now minus 120000 ms.
            bike.lastUploadTime = System.currentTimeMillis() - 60000L * (i + 2);
            server.state().bikes.put(bike.bikeId, bike);
        }
        RecyclerView repairs = repairTab(openList());
        assertEquals(10, numbers(repairs).size());
        scrollToEnd(repairs);
        assertEquals(12, numbers(repairs).size());
    }

    @Test
    public void repairTabListsReportsAndShowsTheBikeOnTheMap() throws Exception {
        CarManagerListActivity list = openList();
        RecyclerView repairs = repairTab(list);
        assertEquals(View.GONE, list.findViewById(R.id.mv_num).getVisibility());
        assertEquals(List.of("10004"), numbers(repairs));
        // The map opens from the check button inside the row, not from a tap on the row itself.
        repairs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_bike_btn).performClick();
        CarLocationActivity map = AppHost.open(list, CarLocationActivity.class);
        // A map opened from a repair hides ll_open_car and zooms to 19.
        assertEquals(View.INVISIBLE, map.findViewById(R.id.ll_open_car).getVisibility());
        assertEquals(19f, ((MapView) map.findViewById(R.id.bmapView)).getMap().getMapStatus().zoom, 0.01f);
    }
}
