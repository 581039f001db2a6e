/*
 * Tests the map's unlock button from each entry path against the test server that ServerTest
 * provides. A signed-out user is sent to login. A refused camera leads to the app settings page. A
 * granted camera starts a scanner that takes a typed number or a generated QR image. openScanner
 * returns the scanner launch captured from the map; unlock builds that scanner from the captured
 * intent, submits a number and feeds the result back to the map. scan encodes real QR data into a
 * bitmap. Every test first stores its own user, so the tests do not depend on their order.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.login.LoginActivity;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.qr.OpenCarQRActivity;
import com.easy.zhongzhong.ui.app.qr.base.BaseQRActivity;
import com.easy.zhongzhong.ui.app.setting.normal.wallet.MyWalletActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The unlock button's gates, the typed number and the scanned QR code, and the answers of useBike.do. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest extends ServerTest {

    /** The unlock button, the camera permission answered as the user would, the transition, the scanner. */
    static ShadowActivity.IntentForResult openScanner(MainActivity main, boolean grant) throws Exception {
        // The map is pumped before the permission answer and idled for 3000 ms after it. Only then
        // is the next started activity read. When no scanner was started, Robolectric gives null
        // there.
        main.findViewById(R.id.ll_open_car).performClick();
        AppHost.pump(2);
        AppHost.answerPermissions(main, grant);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /** Types the number on the scanner, presses unlock and hands the scanner's result back to the map. */
    static OpenCarQRActivity unlock(MainActivity main, String number) throws Exception {
        ShadowActivity.IntentForResult started = openScanner(main, true);
        // Because the scanner is built from the intent the map sent, any extras the map put in it
        // reach the scanner.
        OpenCarQRActivity qr = Robolectric.buildActivity(OpenCarQRActivity.class, started.intent).setup().get();
        ((EditText) qr.findViewById(R.id.et_car_nun)).setText(number);
        qr.findViewById(R.id.tv_open_lock).performClick();
        AppHost.pump(20);
        // receiveResult passes the scanner's result code and intent to the map, as a returning
        // activity would. The ride-panel checks in typedNumberUnlocksAndShowsTheRidePanel are made
        // on the map after this step.
        shadowOf(main).receiveResult(started.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        AppHost.pump(20);
        return qr;
    }

    @Test
    public void typedNumberUnlocksAndShowsTheRidePanel() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000002", "u2"));
        MainActivity main = AppHost.launch();
        // For user u2, number 10001 maps to bike b01 on the server: the stored bike id becomes
        // b01, the panel shows 10001, and b01's isLocked drops from 1 to 0.
        OpenCarQRActivity qr = unlock(main, "10001");
        assertEquals("开锁成功", ShadowToast.getTextOfLatestToast());
        assertTrue(qr.isFinishing());
        assertEquals("b01", GlobalVar.getUserInfo().getBikeId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mmncv_car_use).getVisibility());
        assertEquals("10001", ((TextView) main.findViewById(R.id.tv_car_numbery)).getText().toString());
        assertEquals(0, server.state().bikes.get("b01").isLocked);
    }

    /** What the camera would see: the QR code of this text, handed to the scanner. */
    static void scan(BaseQRActivity qr, String text) throws Exception {
        // The 200x200 matrix is copied pixel by pixel into an ARGB bitmap, with set modules opaque
        // black (0xFF000000) and the rest opaque white.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ((CaptureFragment) qr.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).decode(bitmap);
        AppHost.pump(20);
    }

    /**
     * Clicks a button on the most recently shown dialog. That dialog has to be a MaterialDialog,
     * or the cast throws.
     */
    static void press(DialogAction which) throws Exception {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(which).performClick();
        AppHost.pump(2);
    }

    @Test
    public void loggedOutUnlockOpensLogin() throws Exception {
        // An empty UserInfoBean counts as signed out. The click then starts LoginActivity
        // directly, with no permission step.
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.ll_open_car).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedCameraLeadsToTheAppSettings() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000002", "u2"));
        MainActivity main = AppHost.launch();
        // With grant false, the first started activity is discarded; the settings launch is read
        // only after the dialog's positive button.
        ShadowActivity.IntentForResult started = openScanner(main, false);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("无照相机权限，请前往设置页自行授权", dialog.getContentView().getText().toString());
        press(DialogAction.POSITIVE);
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        // The settings page is started for a result with request code 101.
        assertEquals(101, started.requestCode);
    }

    @Test
    public void scannedCodeNeedsThePrefixAndANumber() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000002", "u2"));
        MainActivity main = AppHost.launch();
        ShadowActivity.IntentForResult started = openScanner(main, true);
        OpenCarQRActivity qr = Robolectric.buildActivity(OpenCarQRActivity.class, started.intent).setup().get();
        String prefix = "http://weixin.qq.com/r/hDnB2V7EBAN7rRq692yW/";
        // Two rejected inputs: a URL on another host, and the right prefix followed by 10a03,
        // which is not all digits. Each one must show the error dialog, which is dismissed before
        // the next scan.
        for (String bad : new String[]{"http://example.com/r/10003", prefix + "10a03"}) {
            scan(qr, bad);
            assertEquals("二维码有误,请重新扫描",
                    ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
            press(DialogAction.POSITIVE);
        }
        // Bike b03 is still locked (1) after both bad scans, so neither reached the server.
        // Scanning prefix plus 10003 then unlocks it (0) and closes the scanner.
        assertEquals(1, server.state().bikes.get("b03").isLocked);
        scan(qr, prefix + "10003");
        assertEquals("开锁成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state().bikes.get("b03").isLocked);
        assertTrue(qr.isFinishing());
    }

    @Test
    public void refusedUnlockOffersRetryOrTheWallet() throws Exception {
        // User u1, whose wallet shows 0.0 in WalletTest. Number 10007 is refused with a dialog
        // that leaves the scanner open. Number 10001 then meets the low-balance dialog.
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000001", "u1"));
        MainActivity main = AppHost.launch();
        ShadowActivity.IntentForResult started = openScanner(main, true);
        OpenCarQRActivity qr = Robolectric.buildActivity(OpenCarQRActivity.class, started.intent).setup().get();
        EditText number = qr.findViewById(R.id.et_car_nun);
        number.setText("10007");
        qr.findViewById(R.id.tv_open_lock).performClick();
        AppHost.pump(20);
        MaterialDialog failed = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("开锁失败", failed.getTitleView().getText().toString());
        press(DialogAction.POSITIVE);
        assertFalse(qr.isFinishing());

        number.setText("10001");
        qr.findViewById(R.id.tv_open_lock).performClick();
        AppHost.pump(20);
        Dialog noMoney = ShadowDialog.getLatestDialog();
        // The low-balance dialog is a plain Dialog, not a MaterialDialog. Its message is therefore
        // read from the texts of its decor view, and its recharge button is found by id.
        assertEquals("余额不足，请先充值", AppHost.texts(noMoney.getWindow().getDecorView()).get(0));
        noMoney.findViewById(R.id.tv_recharge).performClick();
        AppHost.pump(2);
        assertEquals(MyWalletActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
        assertFalse(noMoney.isShowing());
        assertTrue(qr.isFinishing());
        // Neither attempt opened b01, so it is still 1, while the recharge button has started
        // MyWalletActivity and closed both the dialog and the scanner.
        assertEquals(1, server.state().bikes.get("b01").isLocked);
    }
}
