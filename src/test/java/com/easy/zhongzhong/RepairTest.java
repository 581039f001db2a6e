/*
 * Drives the repair flow through the real screens against the stub server, then checks both the
 * screens and the server's state. Each test starts from a stored login and reaches the repair
 * screens either through the map's repair dialog or by building RepairActivity directly;
 * repairOption and text are the shared helpers. One path ends an active ride through an option of
 * the repair dialog. One files a full report with a bike number, a reason and a picked photo. One
 * shows that a report without a number or without a reason is refused before anything reaches the
 * server.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.repair.RepairActivity;
import com.easy.zhongzhong.ui.app.repair.RepairQRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Stop billing for a broken bike, report a broken bike with a photo. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest extends ServerTest {

    /** The map's repair button, then one option of the RepairDialog. */
    private static void repairOption(MainActivity main, int option) throws Exception {
        // The dialog exists only after the click has been processed, so the pump must come before
        // getLatestDialog; the longer pump after the option lets its server round trip finish.
        main.findViewById(R.id.iv_repair).performClick();
        AppHost.pump(2);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        AppHost.pump(20);
    }

    /**
     * Reads a TextView's current text as a plain String so it can be compared with assertEquals.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void notChargingEndsBillingAndHidesTheRidePanel() throws Exception {
        // riding() leaves this rider on bike b01 at 0.1 a minute with a balance of 50.
        MainActivity main = RideTest.riding();
        repairOption(main, R.id.ll_unrecharge);
        assertEquals("", GlobalVar.getUserInfo().getBikeId());
        assertEquals(View.GONE, main.findViewById(R.id.mmncv_car_use).getVisibility());
        assertTrue(server.state().rides.isEmpty());
        // Ending billing this way locks the bike on the server and charges the one started minute:
        // 50 - 0.1 = 49.9.
        assertEquals(1, server.state().bikes.get("b01").isLocked);
        assertEquals(49.9, server.state().users.get("13800000002").balance, 1e-9);
    }

    @Test
    public void brokenBikeIsReportedWithAPhoto() throws Exception {
        // A stored login, so the repair option can open RepairActivity.
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000001", "u1"));
        MainActivity main = AppHost.launch();
        repairOption(main, R.id.ll_broken_submit);
        RepairActivity repair = AppHost.open(main, RepairActivity.class);
        ((EditText) repair.findViewById(R.id.et_car_nun)).setText("10010");
        // Confirming the typed number makes the screen look the bike up; the server knows number
        // 10010 as b10, as the stored report shows at the end.
        repair.findViewById(R.id.tv_car_num_confirm).performClick();
        AppHost.pump(20);
        repair.findViewById(R.id.tv_admin_mobile).performClick();
        // Tapping the admin phone starts a dial intent whose data is a tel: URI.
        assertEquals("tel:13800000003", shadowOf(repair).getNextStartedActivity().getDataString());

        // The first preset reason plus typed text; the server stores them joined by a newline,
        // preset first.
        repair.findViewById(R.id.tv_reason_1).performClick();
        ((EditText) repair.findViewById(R.id.et_reason)).setText("锁扣不上");
        // The add-picture tap starts a content picker for a result; the test answers it itself
        // instead of running a picker.
        repair.findViewById(R.id.iv_add_pic).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(repair).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A real 40 by 30 PNG is written to the cache so the report has an actual file to send.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lock.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the file path in a "path" string list extra, which makes the photo
        // preview visible.
        shadowOf(repair).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("path", new ArrayList<>(Arrays.asList(photo.getPath()))));
        assertEquals(View.VISIBLE, repair.findViewById(R.id.rl_repair_pic).getVisibility());

        repair.findViewById(R.id.ll_submit).performClick();
        AppHost.pump(40);
        assertEquals("报修成功", ShadowToast.getTextOfLatestToast());
        assertTrue(repair.isFinishing());
        // The newest report is the last one in the server's list.
        stubserver.State.Repair report = server.state().repairs.get(server.state().repairs.size() - 1);
        assertEquals("b10", report.bikeId);
        assertEquals("车锁\n锁扣不上", report.content);
        // The stored image URL lies under the server's upload path, so the photo was uploaded.
        assertTrue(report.imgUrl.startsWith("/res/upload/"));
    }

    @Test
    public void reportNeedsANumberAndAReason() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000001", "u1"));
        // Built directly with an empty bike number instead of through the map dialog.
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class,
                RepairActivity.getInstance(RuntimeEnvironment.getApplication(), "")).setup().get();
        // The report count before any attempt, to show at the end that neither refused submit
        // reached the server.
        int reports = server.state().repairs.size();
        // Confirming with no number finds no bike, so the admin phone row stays hidden and submit
        // asks for a number.
        repair.findViewById(R.id.tv_car_num_confirm).performClick();
        AppHost.pump(20);
        assertEquals(View.GONE, repair.findViewById(R.id.ll_admin_mobile).getVisibility());
        repair.findViewById(R.id.ll_submit).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        // Changing the bike and tapping the QR icon starts RepairQRActivity for a result.
        repair.findViewById(R.id.tv_change_car).performClick();
        repair.findViewById(R.id.iv_qr).performClick();
        ShadowActivity.IntentForResult started = shadowOf(repair).getNextStartedActivityForResult();
        // The QR screen is built from the exact intent the repair screen started; after the scan,
        // its result code and intent are handed back by hand.
        RepairQRActivity qr = Robolectric.buildActivity(RepairQRActivity.class, started.intent).setup().get();
        UnlockTest.scan(qr, "http://weixin.qq.com/r/hDnB2V7EBAN7rRq692yW/10007");
        shadowOf(repair).receiveResult(started.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        AppHost.pump(20);
        // The number at the end of the scanned code, 10007, becomes the bike number, and a known
        // bike reveals the admin phone row.
        assertEquals("10007", text(repair, R.id.tv_car_num));
        assertEquals(View.VISIBLE, repair.findViewById(R.id.ll_admin_mobile).getVisibility());
        // Now a number exists but no reason was chosen or typed, so submit is refused with the
        // reason toast.
        repair.findViewById(R.id.ll_submit).performClick();
        AppHost.pump(10);
        assertEquals("请简单描述或者选择一个故障问题", ShadowToast.getTextOfLatestToast());
        assertEquals(reports, server.state().repairs.size());
    }
}
