/*
 * Robolectric tests, on a 360x640 dp screen, that drive the lease screens through real clicks and
 * check the screens and the server's state. A role-2 user's screens list the leases, publish a new
 * one, and refuse a form that has no start time. A guide sees their own bikes and unlocks one. The
 * static helpers row, rows and later are also called from ManagerTest. A test that publishes first
 * calls publishForm, which stores the intent it started in publishIntent; the test later hands
 * that intent back to the lease list as a result.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.qr.OpenCarQRActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;
import com.easy.zhongzhong.ui.app.setting.leasemanager.LeaseInfoActivity;
import com.easy.zhongzhong.ui.app.setting.leasemanager.LeaseManagerActivity;
import com.easy.zhongzhong.ui.app.setting.leasemanager.PublishGuideActivity;
import com.easy.zhongzhong.ui.app.setting.mambermanager.TourLeaseSpotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Lease list and detail, assigning bikes to a guide, the guide's own bikes (on a phone-sized screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LeaseTest extends ServerTest {

    /** A row of a list as the screen lays it out. */
    static View row(Activity activity, int listId, int position) throws Exception {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out yet,
        // which would throw on itemView, so the main looper idles 100 ms first to let the list
        // bind and lay out.
        RecyclerView list = activity.findViewById(listId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the adapter's data rather than the laid-out children, so rows off screen are counted
     * too; the raw cast throws if the list does not use a BaseQuickAdapter.
     */
    static int rows(Activity activity, int listId) {
        return ((BaseQuickAdapter) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData().size();
    }

    /**
     * Idles the main looper for the given delay, then calls AppHost.pump, so delayed posts and the
     * work they start can both finish before the next assertion.
     */
    static void later(int millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppHost.pump(30);
    }

    /** Role 2: drawer, the areas, the first area's lease list. */
    private LeaseManagerActivity leaseList() throws Exception {
        // u3 is stored as the user, so the relaunched app logs in as the role that sees the lease
        // manager entry in the drawer.
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000003", "u3"));
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.mdv_tour_lease_mgr).performClick();
        TourLeaseSpotActivity spots = AppHost.open(main, TourLeaseSpotActivity.class);
        row(spots, R.id.rlv_content, 0).performClick();
        LeaseManagerActivity leases = AppHost.open(spots, LeaseManagerActivity.class);
        // 600 ms of idling, not a bare pump, so a delayed first load of the lease list has time to
        // fire before the list is counted.
        later(600);
        return leases;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void leaseListOpensTheLeaseAndItsBikes() throws Exception {
        LeaseManagerActivity leases = leaseList();
        // The server starts with one lease for this area; the publishing tests rely on that count
        // to see their new lease as a second row.
        assertEquals(1, rows(leases, R.id.rl_tour_lease));
        row(leases, R.id.rl_tour_lease, 0).performClick();
        LeaseInfoActivity info = AppHost.open(leases, LeaseInfoActivity.class);
        assertEquals("13800000005", text(info, R.id.tv_mobile_phone));
        // The detail shows the lease's bike total with the "辆" unit, and the bike list below holds
        // the same two bikes.
        assertEquals("2辆", text(info, R.id.tv_bike_number));
        assertEquals(2, rows(info, R.id.rv_using_bike_list));
        // Only the bike-use icon inside the row is clicked, so the assertion shows that this icon,
        // not some other view, opens the bike's detail screen.
        row(info, R.id.rv_using_bike_list, 0).findViewById(R.id.tv_bike_use_icon).performClick();
        Intent car = shadowOf(info).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), car.getComponent().getClassName());
    }

    /**
     * Holds the intent that opened the form, so the test can answer it later as the form's result
     * to the lease list.
     */
    private Intent publishIntent;

    private PublishGuideActivity publishForm(LeaseManagerActivity leases, String mobile) throws Exception {
        leases.findViewById(R.id.tv_right_btn).performClick();
        // peek leaves the intent in the started-activity queue, while the reference kept here is
        // what receiveResult needs later.
        publishIntent = shadowOf(leases).peekNextStartedActivity();
        PublishGuideActivity form = AppHost.open(leases, PublishGuideActivity.class);
        ((EditText) form.findViewById(R.id.et_tel)).setText(mobile);
        ((EditText) form.findViewById(R.id.et_total_car)).setText("2");
        return form;
    }

    @Test
    public void publishedLeaseOpensFromItsDialogAndTheListReloads() throws Exception {
        LeaseManagerActivity leases = leaseList();
        PublishGuideActivity form = publishForm(leases, "13800000001");
        // The code is requested for the typed mobile, and the server's last code for that mobile
        // is then typed back into the form.
        form.findViewById(R.id.et_get_verification).performClick();
        AppHost.pump(30);
        ((EditText) form.findViewById(R.id.et_verification)).setText(server.lastCode("13800000001"));
        form.findViewById(R.id.ll_start_time).performClick();
        AppHost.pump(5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.pump(5);
        assertTrue(text(form, R.id.tv_start_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        form.findViewById(R.id.tv_confirm).performClick();
        AppHost.pump(30);

        // Success is read from the dialog's decor view texts. The server then holds two leases:
        // the one from the start and the new one.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("配车成功！"));
        assertEquals(2, server.state().leases.size());
        // tv_retry on the success dialog opens the new lease's detail, whose phone is the mobile
        // typed into the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_retry).performClick();
        LeaseInfoActivity info = AppHost.open(form, LeaseInfoActivity.class);
        assertEquals("13800000001", text(info, R.id.tv_mobile_phone));
        // The form reports RESULT_OK. Feeding that result to the lease list through the peeked
        // intent makes the list load again and show two rows.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(leases).receiveResult(publishIntent, Activity.RESULT_OK, null);
        AppHost.pump(30);
        assertEquals(2, rows(leases, R.id.rl_tour_lease));
    }

    @Test
    public void publishWithoutAStartTimeAsksToCompleteTheForm() throws Exception {
        PublishGuideActivity form = publishForm(leaseList(), "13800000001");
        ((EditText) form.findViewById(R.id.et_verification)).setText("1234");
        form.findViewById(R.id.tv_confirm).performClick();
        AppHost.pump(10);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state().leases.size());
    }

    @Test
    public void guideSeesTheOwnBikesAndUnlocksOne() throws Exception {
        // 13800000005 is the guide whose lease the other tests open, so their own bike list also
        // holds two bikes.
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000005", "u5"));
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.iv_tour_car_list).performClick();
        LeaseInfoActivity info = AppHost.open(main, LeaseInfoActivity.class);
        assertEquals("车辆列表", text(info, R.id.tv_title));
        assertEquals(2, rows(info, R.id.rv_using_bike_list));

        // The camera permission is granted up front, so tapping open-car goes straight to the QR
        // screen instead of asking for permission.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA");
        main.findViewById(R.id.ll_open_car).performClick();
        AppHost.pump(5);
        OpenCarQRActivity qr = AppHost.open(main, OpenCarQRActivity.class);
        ((EditText) qr.findViewById(R.id.et_car_nun)).setText("10005");
        qr.findViewById(R.id.tv_open_lock).performClick();
        AppHost.pump(30);
        // a guide's scanner just closes, handing no ride back to the map
        assertTrue(qr.isFinishing());
        assertEquals(0, server.state().bikes.get("b05").isLocked);
    }
}
