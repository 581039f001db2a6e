/*
 * Works the management screens as u3. A scanned or typed bike number opens the bike's detail
 * screen, whose actions change the status, confirm a repair or end a ride; the transport screen
 * unlocks a bike without starting a ride. Codes are real QR bitmaps fed to the screen's
 * CaptureFragment, and riders act through direct HTTP calls to the stub server. After each submit
 * the tests wait through submit() before reading the server state and the detail screen's result
 * intent.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarLocationActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.qr.CarManagerQRActivity;
import com.easy.zhongzhong.ui.app.setting.carmanager.qr.JustOpenQrActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jzxiang.pickerview.TimePickerDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import stubserver.State;
import stubserver.ZzServer;

/** Scan to manage, bike detail and its admin actions, transport unlock; role-2 user u3. */
@RunWith(RobolectricTestRunner.class)
public class CarManageTest extends ServerTest {

    /**
     * A scanned code is this prefix with the bike number appended, which is how the tests build
     * it.
     */
    static final String QR_PREFIX = "http://weixin.qq.com/r/hDnB2V7EBAN7rRq692yW/";

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000003", "u3"));
        main = AppHost.launch();
    }

    static Bitmap qr(String text) throws Exception {
        // Renders the text as a 240 by 240 QR bitmap pixel by pixel: set modules become opaque
        // black, the rest opaque white.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                bitmap.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }

    static CaptureFragment camera(android.support.v4.app.FragmentActivity activity) {
        // The scan screens keep their CaptureFragment in fl_my_container; tests call its decode
        // with a bitmap instead of a camera frame.
        return (CaptureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
    }

    /** Drawer "扫码管理", a typed bike number, "管理": the bike's detail screen. */
    static CarInfoActivity detail(MainActivity main, String number) throws Exception {
        // Uses the typed-number path, so no QR decoding takes part.
        main.findViewById(R.id.mdv_my_manager_qr).performClick();
        CarManagerQRActivity qr = AppHost.open(main, CarManagerQRActivity.class);
        ((EditText) qr.findViewById(R.id.et_car_nun)).setText(number);
        qr.findViewById(R.id.tv_open_lock).performClick();
        return AppHost.open(qr, CarInfoActivity.class);
    }

    /** A rider unlocks the bike from his own phone. */
    static void riderUnlocks(ZzServer server, String appUserId, String number) throws Exception {
        // Calls the stub server's useBike endpoint directly, bypassing the app, with an empty
        // code.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/zzbike/bike/useBike.do?appUserId="
                + appUserId + "&code=&bikeNumber=" + number).openConnection();
        c.setRequestMethod("POST");
        // Any answer other than 200 fails the test; closing the stream afterwards releases the
        // connection.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /** The screens post their submits 500 ms after the progress dialog shows. */
    static void submit() throws Exception {
        // The 100 ms beyond that delay is margin, and pump then waits for the HTTP answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.pump(30);
    }

    /** "修改状态": picks the item at index and confirms. */
    static void changeStatus(CarInfoActivity info, int index) throws Exception {
        info.findViewById(R.id.ll_status).performClick();
        MaterialDialog status = (MaterialDialog) ShadowDialog.getLatestDialog();
        // This is the index picked in the dialog, not a server status value; in the next test
        // index 2 is stored as status 3.
        status.setSelectedIndex(index);
        status.getActionButton(DialogAction.POSITIVE).performClick();
        submit();
    }

    private static String text(CarInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedCodeOpensTheBikeDetailWithItsMapAndPhoto() throws Exception {
        main.findViewById(R.id.mdv_my_manager_qr).performClick();
        CarManagerQRActivity qr = AppHost.open(main, CarManagerQRActivity.class);
        camera(qr).decode(qr(QR_PREFIX + "10004"));
        CarInfoActivity info = AppHost.open(qr, CarInfoActivity.class);
        // The scan screen finishes once the detail screen opens.
        assertTrue(qr.isFinishing());
        assertEquals("10004", text(info, R.id.tv_car_num));
        assertEquals("正常", text(info, R.id.tv_car_status));
        assertEquals("结束骑行", text(info, R.id.tv_use_status));
        // Checked by its start only, so any text after the report does not matter.
        assertTrue(text(info, R.id.tv_reason).startsWith("车铃损坏"));

        info.findViewById(R.id.ll_location).performClick();
        assertEquals(CarLocationActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.findViewById(R.id.iv_pic).performClick();
        // The photo tap starts an intent whose data is an image URL ending in the repair picture's
        // path.
        assertTrue(shadowOf(info).getNextStartedActivity().getDataString().endsWith("/res/img/repair1.png"));
    }

    @Test
    public void changeStatusAndConfirmRepairReachTheServerAndTheResult() throws Exception {
        CarInfoActivity info = detail(main, "10004");
        // Index 2 reaches the server as status 3 and shows on screen as 维修.
        changeStatus(info, 2);
        State.Bike bike = server.state().bikes.get("b04");
        assertEquals(3, bike.status);
        assertEquals("维修", text(info, R.id.tv_car_status));

        // ll_check asks for confirmation, and in that dialog the negative button is the one that
        // confirms the repair, so isConfirm becomes 1.
        info.findViewById(R.id.ll_check).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        submit();
        assertEquals(1, bike.isConfirm);
        // The result intent returns the bike id, the dialog index 2 as the status and the confirm
        // flag, for the list to apply.
        assertEquals(CarInfoActivity.ACTIVITY_RESULT_CODE, shadowOf(info).getResultCode());
        assertEquals("b04", shadowOf(info).getResultIntent().getStringExtra(CarInfoActivity.ACTIVITY_RESULT_KEY_BIKE_BIKE_ID));
        assertEquals(2, shadowOf(info).getResultIntent().getIntExtra(CarInfoActivity.ACTIVITY_RESULT_KEY_BIKE_STATUS, -1));
        assertEquals(1, shadowOf(info).getResultIntent().getIntExtra(CarInfoActivity.ACTIVITY_RESULT_KEY_BIKE_CONFIRM_REPAIR, -1));
    }

    @Test
    public void endBillingEndsTheRideAtThePickedTime() throws Exception {
        // u2 starts a ride on 10001 first, so there is a ride to end.
        riderUnlocks(server, "u2", "10001");
        CarInfoActivity info = detail(main, "10001");
        assertEquals("正在骑行", text(info, R.id.tv_use_status));
        // In the end-billing dialog the negative button leads on to the time picker, shown as the
        // fragment tagged "tag".
        info.findViewById(R.id.ll_pay).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // Lets the picker's fragment transaction run before the picker is looked up.
        AppHost.pump(5);
        TimePickerDialog picker = (TimePickerDialog) info.getSupportFragmentManager().findFragmentByTag("tag");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's positive button accepted its preset time; submit waits for the request to
        // finish.
        submit();
        // The server locks the bike, drops the ride and charges the rider, whose balance ends
        // below 50.
        assertEquals(1, server.state().bikes.get("b01").isLocked);
        assertNull(server.state().rides.get("b01"));
        assertTrue(server.state().users.get("13800000002").balance < 50);
        assertEquals("结束骑行", text(info, R.id.tv_use_status));
        // The result intent carries 1 under the using key.
        assertEquals(1, shadowOf(info).getResultIntent().getIntExtra(CarInfoActivity.ACTIVITY_RESULT_KEY_BIKE_USING, -1));
    }

    @Test
    public void endBillingOfALockedBikeIsRefused() throws Exception {
        CarInfoActivity info = detail(main, "10002");
        info.findViewById(R.id.ll_pay).performClick();
        // 10002 is not being ridden, so ll_pay only shows a toast and no picker opens.
        assertEquals("当前车辆未在骑行中", ShadowToast.getTextOfLatestToast());
        assertNull(info.getSupportFragmentManager().findFragmentByTag("tag"));
    }

    @Test
    public void transportScanUnlocksWithoutARide() throws Exception {
        main.findViewById(R.id.mdv_my_manager_open__qr).performClick();
        JustOpenQrActivity open = AppHost.open(main, JustOpenQrActivity.class);
        // Decoding the code for 10003 on the transport screen sends the unlock at once.
        camera(open).decode(qr(QR_PREFIX + "10003"));
        AppHost.pump(30);
        assertEquals("开锁成功", ShadowToast.getTextOfLatestToast());
        // The bike is unlocked on the server, yet no ride is recorded.
        assertEquals(0, server.state().bikes.get("b03").isLocked);
        assertTrue(server.state().rides.isEmpty());

        ((EditText) open.findViewById(R.id.et_car_nun)).setText("99999");
        // An unknown number on the typed path: the screen shows 车辆不存在, opens no CarOpeningDialog
        // and stays open.
        open.findViewById(R.id.tv_open_lock).performClick();
        AppHost.pump(30);
        assertEquals("车辆不存在", ShadowToast.getTextOfLatestToast());
        assertNull(open.getSupportFragmentManager().findFragmentByTag("CarOpeningDialog"));
        assertTrue(!open.isFinishing());
    }
}
