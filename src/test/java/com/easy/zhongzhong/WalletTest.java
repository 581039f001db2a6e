/*
 * Tests the wallet screen opened from the map for a stored user against the seeded server. It
 * covers withdrawing the whole balance after a confirm dialog, refusal at zero, WeChat and Alipay
 * recharges, WeChat payment answers that come in through newIntent, and the history list. The seed
 * gives u2 a balance of 50.0 and u1 a balance of 0.0. openWallet keeps the activity's controller
 * in screen so that the WeChat test can hand new intents to the open wallet. PayTask.answer is a
 * static that every test sees, so the test that changes it restores it in finally.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.normal.wallet.CheckListActivity;
import com.easy.zhongzhong.ui.app.setting.normal.wallet.MyWalletActivity;
import com.easy.zhongzhong.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.State;

/** The wallet (balance, recharge, withdraw) and its transaction history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ServerTest {

    /**
     * Set by openWallet. Only weChatPayAnswersReachTheSameWallet reads it, to call newIntent on
     * the wallet that is already open.
     */
    private ActivityController<MyWalletActivity> screen;

    private MyWalletActivity openWallet(String mobile, String appUserId) throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser(mobile, appUserId));
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.mdv_my_wallet).performClick();
        screen = AppHost.openScreen(main, MyWalletActivity.class);
        return screen.get();
    }

    private static String money(MyWalletActivity wallet) {
        return ((TextView) wallet.findViewById(R.id.tv_money)).getText().toString();
    }

    /**
     * getChildAt counts views that are laid out, not adapter positions. The list must be measured
     * and laid out first, and row 0 is the top child.
     */
    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void wholeBalanceIsWithdrawnAfterConfirm() throws Exception {
        MyWalletActivity wallet = openWallet("13800000002", "u2");
        // u2 withdraws all 50.0: the shown balance drops to 0.0, and the newest server order has
        // amount 50.0 and orderStatus 6.
        assertEquals("50.0", money(wallet));
        wallet.findViewById(R.id.tv_cash).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("提现金额:50.0元", confirm.getTitleView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        AppHost.pump(20);
        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", money(wallet));
        State.Order last = server.state().orders.get(server.state().orders.size() - 1);
        assertEquals(50.0, last.amount, 0);
        assertEquals(6, last.orderStatus);
    }

    @Test
    public void zeroBalanceIsNotWithdrawn() throws Exception {
        MyWalletActivity wallet = openWallet("13800000001", "u1");
        // The order count is taken before the click so the test can show that a 0.0 balance adds
        // no withdrawal order.
        int orders = server.state().orders.size();
        wallet.findViewById(R.id.tv_cash).performClick();
        AppHost.pump(5);
        assertEquals("当前金额无法提现", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.state().orders.size());
    }

    @Test
    public void unpaidRechargesLeaveTheBalance() throws Exception {
        MyWalletActivity wallet = openWallet("13800000001", "u1");
        // No WeChat package is installed here, so the twenty recharge ends at a toast.
        wallet.findViewById(R.id.tv_twenty).performClick();
        AppHost.pump(10);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        // Once a package with Alipay's name is installed, choosing ll_ali and fifty goes through.
        // The server records the order as payType 2, amount 50.0, orderStatus 1.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(wallet.getPackageManager()).installPackage(alipay);
        wallet.findViewById(R.id.ll_ali).performClick();
        wallet.findViewById(R.id.tv_fifty).performClick();
        AppHost.pump(20);
        // With the unpaid answer the order stays at status 1 and u1's balance stays 0.0, both on
        // the server and on screen.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        State.Order last = server.state().orders.get(server.state().orders.size() - 1);
        assertEquals(2, last.payType);
        assertEquals(50.0, last.amount, 0);
        assertEquals(1, last.orderStatus);
        assertEquals(0.0, server.state().users.get("13800000001").balance, 0);
        assertEquals("0.0", money(wallet));

        // paid (test code only): the app reports success and reads the balance again
        String unpaid = PayTask.answer;
        // Status 9000 is read as paid. The server balance is set to 100 by hand before the click,
        // so the wallet's fresh reading shows 100.0.
        PayTask.answer = "resultStatus={9000};memo={};result={}";
        try {
            server.state().users.get("13800000001").balance = 100;
            wallet.findViewById(R.id.tv_one_hundred).performClick();
            AppHost.pump(20);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertEquals("100.0", money(wallet));
        } finally {
            PayTask.answer = unpaid;
        }
    }

    /** The WeChat app's payment answer, through WXPayEntryActivity; singleTask hands it to the wallet that asked. */
    @Test
    public void weChatPayAnswersReachTheSameWallet() throws Exception {
        MyWalletActivity wallet = openWallet("13800000001", "u1");
        // Asserts that the manifest gives the wallet singleTask. The newIntent calls below then
        // reach this same wallet instance.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                wallet.getPackageManager().getActivityInfo(wallet.getComponentName(), 0).launchMode);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled answer gives a toast and leaves the balance at 0.0.
        screen.newIntent(AppHost.fromWeChat(wallet, WXPayEntryActivity.class, resp));
        AppHost.pump(10);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", money(wallet));

        // paid (test code only): WeChat answers OK and the server has credited the recharge
        server.state().users.get("13800000001").balance = 20;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        screen.newIntent(AppHost.fromWeChat(wallet, WXPayEntryActivity.class, resp));
        AppHost.pump(10);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals("20.0", money(wallet));
    }

    @Test
    public void historyListsTheUsersOrdersNewestFirst() throws Exception {
        MyWalletActivity wallet = openWallet("13800000002", "u2");
        wallet.findViewById(R.id.tv_right_btn).performClick();
        CheckListActivity list = AppHost.open(wallet, CheckListActivity.class);
        // The main looper is idled 600 ms and then pumped before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.pump(20);
        RecyclerView rows = list.findViewById(R.id.lv_content);
        // u2 has three orders, newest first: row 0 is the 4.0 ride charge paid from the balance
        // and done, and row 2 was paid by Alipay.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Measure specs of 0 mean unspecified, and the layout box is 1080x1920, so all three rows
        // get views.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("骑行消费", text(rows, 0, R.id.tv_action));
        assertEquals("4.0元", text(rows, 0, R.id.tv_title));
        assertEquals("余额", text(rows, 0, R.id.tv_from));
        assertEquals("交易完成", text(rows, 0, R.id.tv_status));
        assertEquals("支付宝", text(rows, 2, R.id.tv_from));
        // Pressing back on the history list starts MyWalletActivity, as the next started activity
        // shows.
        list.onBackPressed();
        assertEquals(MyWalletActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
