/*
 * Drives SpotSearchActivity, opened from the map's search bar, with the stub server supplying
 * provinces, areas and spots. The helpers build on each other: openSearch starts the screen and
 * keeps both the request and the controller; chooseArea opens the chooser and taps rows through
 * tap; search types into the box and fires the search action; rows reads a list's adapter data.
 * Search history outlives the screen, so tests destroy the controller and reopen the screen to
 * read what was kept. Lists load in pages of twenty, and scrollToEnd brings the footer into view
 * to request the next page.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.bean.SpotBean;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.spot.SpotSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;

/** Choose a province, area and spot, paging of areas and results, and the search history. */
@RunWith(RobolectricTestRunner.class)
public class SpotSearchTest extends ServerTest {

    /**
     * Launched fresh before each test with an empty user.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        main = AppHost.launch();
    }

    /**
     * The open search screen's controller, used to take it through pause, stop and destroy as
     * leaving it would.
     */
    private ActivityController<SpotSearchActivity> screen;
    /**
     * The intent main started for a result, kept so the chosen spot can be delivered back to main.
     */
    private Intent request;

    /** The search bar's screen, kept with its controller so that it can be left as a user leaves it. */
    private SpotSearchActivity openSearch() throws Exception {
        main.findViewById(R.id.ll_search).performClick();
        // Peeking, unlike getNext, leaves the intent in Robolectric's queue of started activities.
        request = shadowOf(main).peekNextStartedActivityForResult().intent;
        screen = AppHost.openScreen(main, SpotSearchActivity.class);
        return screen.get();
    }

    /** Taps a row of the list, as a finger would. */
    private static void tap(Activity activity, int listId, int position) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled to it and pumped first.
        list.scrollToPosition(position);
        AppHost.pump(2);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.pump(10);
    }

    private static List<?> rows(Activity activity, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    /** Scrolls the list to its end, where the footer asks for the next page. */
    private static void scrollToEnd(Activity activity, int listId) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        // The last adapter item is the load-more footer; bringing it into view requests the next
        // page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.pump(15);
    }

    /** Opens the chooser and picks a province, then one of its areas. */
    private static void chooseArea(SpotSearchActivity search, int province, int area) throws Exception {
        search.findViewById(R.id.ll_spot).performClick();
        AppHost.pump(10);
        tap(search, R.id.rv_province, province);
        // A negative area leaves the area list open with only the province chosen.
        if (area >= 0) {
            tap(search, R.id.rv_spot, area);
        }
    }

    private static void search(SpotSearchActivity search, String text) throws Exception {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(text);
        // Fires the search editor action, as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.pump(5);
    }

    @Test
    public void provinceAreaAndSpotChosenCentreTheMap() throws Exception {
        SpotSearchActivity search = openSearch();
        chooseArea(search, 0, -1);
        // The seed has three provinces, the first with two areas, and the first of those areas has
        // four spots.
        assertEquals(3, rows(search, R.id.rv_province).size());
        assertEquals(2, rows(search, R.id.rv_spot).size());
        tap(search, R.id.rv_spot, 0);
        assertEquals(4, rows(search, R.id.rv_search).size());
        // Picking a result finishes the screen with the SpotBean in its result_bean extra.
        tap(search, R.id.rv_search, 2);

        assertTrue(search.isFinishing());
        SpotBean spot = (SpotBean) shadowOf(search).getResultIntent().getSerializableExtra("result_bean");
        assertEquals("雷峰塔", spot.getScenicSpotName());
        // Delivering the result to main reloads the spot markers and centres the map; the loop
        // looks for a marker with the spot's name at the map centre.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        AppHost.pump(10);
        LatLng centre = ((MapView) main.findViewById(R.id.bmapView)).getMap().getMapStatus().target;
        boolean reloaded = false;
        for (Marker marker : MainMapTest.markers(main, 2)) {
            reloaded |= "雷峰塔".equals(marker.getExtraInfo().getString("name")) && marker.getPosition().toString().equals(centre.toString());
        }
        assertTrue(reloaded);
    }

    /** Adds areas to the second province, which the seed gives one. */
    private void addAreas(int count) {
        // Ids x0 to x(count-1), names from the loop index, all in province p2.
        for (int i = 0; i < count; i++) {
            State.Area area = new State.Area();
            area.scenicAreaId = "x" + i;
            area.scenicAreaName = "区" + i;
            area.provinceId = "p2";
            server.state().areas.put(area.scenicAreaId, area);
        }
    }

    @Test
    public void areasAndResultsComeTwentyAPage() throws Exception {
        // 25 added plus the seed's one area give 26 areas in the second province.
        addAreas(25);
        for (int i = 0; i < 25; i++) {
            State.Spot spot = new State.Spot();
            spot.scenicAreaId = "a3";
            spot.scenicSpotName = "景" + i;
            spot.descText = "";
            server.state().spots.add(spot);
        }
        SpotSearchActivity search = openSearch();
        chooseArea(search, 1, -1);
        // The first page holds 20, the next scroll loads the other 6 for 26, and a further scroll
        // adds nothing.
        assertEquals(20, rows(search, R.id.rv_spot).size());
        scrollToEnd(search, R.id.rv_spot);
        assertEquals(26, rows(search, R.id.rv_spot).size());
        scrollToEnd(search, R.id.rv_spot);
        assertEquals(26, rows(search, R.id.rv_spot).size());

        // The first area's spots page the same way: 20, then 26.
        tap(search, R.id.rv_spot, 0);
        assertEquals(20, rows(search, R.id.rv_search).size());
        scrollToEnd(search, R.id.rv_search);
        assertEquals(26, rows(search, R.id.rv_search).size());

        // A search again from the history pages within its area (a3 holds 25 of the 26 spots that match).
        search(search, "景");
        // Leaving the screen keeps the last search in history; tapping that entry after reopening
        // repeats it within its area: 20, then the last 5 of 25.
        screen.pause().stop().destroy();
        search = openSearch();
        tap(search, R.id.rv_history, 0);
        assertEquals(20, rows(search, R.id.rv_search).size());
        scrollToEnd(search, R.id.rv_search);
        assertEquals(25, rows(search, R.id.rv_search).size());
    }

    @Test
    public void anEmptyPageAfterAFullOneEndsTheAreas() throws Exception {
        // 19 added plus the seed's one make exactly 20 areas, one full page, so the next request
        // comes back empty.
        addAreas(19);
        SpotSearchActivity search = openSearch();
        chooseArea(search, 1, -1);
        scrollToEnd(search, R.id.rv_spot);
        assertEquals(20, rows(search, R.id.rv_spot).size());
        RecyclerView list = search.findViewById(R.id.rv_spot);
        // Position 20 is the footer after the 20 rows, and it shows the end-of-data text.
        assertEquals("没有更多数据了", ((TextView) list.findViewHolderForAdapterPosition(20).itemView).getText().toString());
    }

    @Test
    public void historyKeepsTheLastTenSearchesUntilCleared() throws Exception {
        SpotSearchActivity search = openSearch();
        chooseArea(search, 0, 0);
        // Ten searches plus one more make 11; history keeps the 10 newest, newest first, each as
        // the area id and the text joined by a comma, so the first search is dropped and the
        // second ends the list.
        for (int i = 1; i <= 10; i++) {
            search(search, "湖" + i);
        }
        search(search, "断桥");
        screen.pause().stop().destroy();
        search = openSearch();
        List<?> history = rows(search, R.id.rv_history);
        assertEquals(10, history.size());
        assertEquals("a1,断桥", history.get(0));
        assertEquals("a1,湖2", history.get(9));

        // Tapping an entry reruns its search within its area.
        tap(search, R.id.rv_history, 0);
        assertEquals("断桥残雪", ((SpotBean) rows(search, R.id.rv_search).get(0)).getScenicSpotName());

        search.findViewById(R.id.tv_clear_history).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(0, rows(search, R.id.rv_history).size());
        screen.pause().stop().destroy();
        assertEquals(0, rows(openSearch(), R.id.rv_history).size());
    }

    @Test
    public void searchWithoutAreaOrTextIsNeitherSentNorKept() throws Exception {
        SpotSearchActivity search = openSearch();
        // Without an area, the search only shows a toast and loads no results.
        search(search, "断桥");
        assertEquals("请先选择景区", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(search, R.id.rv_search).size());
        chooseArea(search, 0, 0);
        // Whitespace-only text, even with an area chosen, is not kept in history.
        search(search, "  ");
        screen.pause().stop().destroy();
        assertEquals(0, rows(openSearch(), R.id.rv_history).size());
    }
}
