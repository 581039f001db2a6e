/*
 * Runs a ride on the main map against the stub server and checks the ride panel's minute and cost
 * counters and the ways a ride ends. riding() is the shared start, also used by RepairTest: it
 * stores a login, launches the map and unlocks a bike. Rides end through the close-car button,
 * where the bike's lock flag on the server decides between the end screen and a retry dialog, or
 * through a push broadcast. endScreen then checks that the local ride state was cleared.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.main.view.EndUseCarActivity;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Ride time and cost, end the ride (lock not closed, push). */
@RunWith(RobolectricTestRunner.class)
public class RideTest extends ServerTest {

    /** The rider with a balance of 50 on the main map, riding bike 10001 (b01, 0.1 a minute). */
    static MainActivity riding() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000002", "u2"));
        MainActivity main = AppHost.launch();
        UnlockTest.unlock(main, "10001");
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Opens the end screen the app started and checks that the stored bike id and the ride panel
     * were cleared, then returns the screen's summary text.
     */
    private String endScreen(MainActivity main) throws Exception {
        EndUseCarActivity end = AppHost.open(main, EndUseCarActivity.class);
        assertEquals("", GlobalVar.getUserInfo().getBikeId());
        assertEquals(View.GONE, main.findViewById(R.id.mmncv_car_use).getVisibility());
        return ((TextView) end.findViewById(R.id.tv_info)).getText().toString();
    }

    @Test
    public void ridePanelFromTheLoginDataCountsMinutesAndCost() throws Exception {
        // A price other than 0.1, so the counters' values can only come from the area price.
        server.state().areas.get("a1").unitPrice = 0.35;
        riding();
        // Storing the user again and launching a fresh main map rebuilds the panel from the login
        // data instead of from the unlock.
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000002", "u2"));
        MainActivity main = AppHost.launch();
        assertEquals("10001", text(main, R.id.tv_car_numbery));
        // The started minute counts as one, so at 0.35 a minute the cost shows 0.35.
        assertEquals("1", text(main, R.id.tv_car_use_time));
        assertEquals("0.35", text(main, R.id.tv_car_use_money));
        // Advancing the main looper clock by ten minutes drives the panel's timer: 1 + 10 = 11
        // minutes, and 11 × 0.35 = 3.85.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("11", text(main, R.id.tv_car_use_time));
        assertEquals("3.85", text(main, R.id.tv_car_use_money));
    }

    @Test
    public void closedLockEndsTheRideAndCharges() throws Exception {
        MainActivity main = riding();
        // With the server's lock flag set, ending succeeds: one minute at 0.1 is charged and the
        // ride record is removed.
        server.state().bikes.get("b01").isLocked = 1;
        main.findViewById(R.id.ll_close_car).performClick();
        AppHost.pump(20);
        assertEquals("本次花费0.1元", endScreen(main));
        assertEquals(49.9, server.state().users.get("13800000002").balance, 1e-9);
        assertNull(server.state().rides.get("b01"));
    }

    @Test
    public void openLockAsksToCloseItAndRetry() throws Exception {
        // The lock flag is still open, so the end request is refused with a dialog and the bike
        // stays assigned to the user.
        MainActivity main = riding();
        main.findViewById(R.id.ll_close_car).performClick();
        AppHost.pump(20);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("请确保单车已上锁后重试", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("b01", GlobalVar.getUserInfo().getBikeId());

        // Closing the lock on the server and tapping retry repeats the request, which now
        // succeeds.
        server.state().bikes.get("b01").isLocked = 1;
        dialog.findViewById(R.id.tv_retry).performClick();
        AppHost.pump(20);
        assertEquals("本次花费0.1元", endScreen(main));
    }

    @Test
    public void endUsePushOpensTheEndScreen() throws Exception {
        MainActivity main = riding();
        // An endUse push for this user, sent as the push library's broadcast to this package.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(XGPushManager.ACTION_PUSH_MESSAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushManager.EXTRA_MESSAGE_TYPE, XGPushManager.MESSAGE_SHOWED)
                .putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT,
                        "{\"id\":\"u2\",\"mtype\":\"bike\",\"data\":{\"atype\":\"endUse\",\"acontent\":{\"cost\":1.5}}}"));
        AppHost.pump(5);
        // The end screen is started from the application context rather than from main, so the
        // intent is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EndUseCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", GlobalVar.getUserInfo().getBikeId());
        // With no bike assigned, the close-car button only shows a toast.
        main.findViewById(R.id.ll_close_car).performClick();
        assertEquals("当前未骑行车辆", ShadowToast.getTextOfLatestToast());
    }
}
