/*
 * Robolectric tests of LoginActivity, which is opened from the main screen's head view with an
 * empty stored user, so every test starts logged out. The helpers type into the screen and click
 * it through the ActivityController, and the SMS codes come from the server's lastCode. The tests
 * cover a phone-and-code login, refused numbers and codes, the resend countdown, the dial button
 * and the home key. For WeChat, fromWeChat answers as the WeChat app would, through
 * WXEntryActivity, and the answer is delivered by newIntent to the login screen that is already
 * open.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.login.LoginActivity;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Log in with phone and SMS code, log in with WeChat and bind a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    /**
     * Kept so the drawer can be checked after login, and so broadcasts and the WeChat entry can be
     * started from a live context.
     */
    private MainActivity main;
    /**
     * A controller rather than the activity, so a test can drive the lifecycle and deliver new
     * intents to the same screen.
     */
    private ActivityController<LoginActivity> login;

    @Before
    public void setUp() throws Exception {
        // An empty UserInfoBean replaces any stored user, so the head view opens login instead of
        // the profile.
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        main = AppHost.launch();
        main.findViewById(R.id.ll_head).performClick();
        login = AppHost.openScreen(main, LoginActivity.class);
    }

    private void type(int id, String text) {
        ((TextView) login.get().findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) login.get().findViewById(id)).getText().toString();
    }

    /**
     * Every click is followed by a pump, so the server's answer and the toast it causes are there
     * for the next assertion.
     */
    private void click(int id) throws InterruptedException {
        login.get().findViewById(id).performClick();
        AppHost.pump(20);
    }

    private void askCode(String mobile) throws InterruptedException {
        type(R.id.et_phone, mobile);
        click(R.id.tv_get_verification);
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        askCode("13800000003");
        assertEquals(View.VISIBLE, login.get().findViewById(R.id.rl_vertifi).getVisibility());
        // Once a code is sent, the resend label counts down as "重发" plus the seconds left plus
        // "s".
        assertTrue(text(R.id.tv_time).matches("重发[0-9]+s"));
        type(R.id.et_verification, server.lastCode("13800000003"));
        click(R.id.tv_verification);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.get().isFinishing());
        assertEquals("u3", GlobalVar.getUserInfo().getAppUserId());

        // The login controller is torn down and main is resumed, as the system would do when login
        // closes; the drawer is then checked to be unlocked for the new user.
        login.pause().stop().destroy();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void numberNotElevenDigitsAsksForNoCode() throws Exception {
        // Ten digits: the toast rejects the length, the server has no code for that number, and
        // the code row stays hidden.
        askCode("1380000000");
        assertEquals("请输入有效长度的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastCode("1380000000"));
        assertEquals(View.GONE, login.get().findViewById(R.id.rl_vertifi).getVisibility());
    }

    @Test
    public void emptyOrWrongCodeKeepsTheUserLoggedOut() throws Exception {
        askCode("13800000003");
        // The first click has no code typed and gets a toast. The second uses a wrong code, after
        // which the user stays logged out and the screen stays open.
        click(R.id.tv_verification);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_verification, "000000");
        click(R.id.tv_verification);
        assertFalse(GlobalVar.getUserInfo().isLogin());
        assertFalse(login.get().isFinishing());

        String first = server.lastCode("13800000003");
        // Sixty seconds of idling run the countdown out, so the label reads just "重发". Clicking it
        // asks again, and the server's newest code differs from the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重发", text(R.id.tv_time));
        click(R.id.tv_time);
        assertNotEquals(first, server.lastCode("13800000003"));
    }

    @Test
    public void dialButtonDialsAndHomeKeyCloses() throws Exception {
        click(R.id.tv_customer_service);
        Intent dial = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().matches("tel:[0-9-]+"));
        // A close-system-dialogs broadcast whose reason is "homekey" is the home-key signal that
        // finishes the login screen.
        main.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        AppHost.pump(2);
        assertTrue(login.get().isFinishing());
    }

    /**
     * Plays the WeChat app: hands WXEntryActivity its answer through the SDK's channel (a refusal when
     * code is null); WXEntryActivity starts LoginActivity, which singleTask hands to the open screen.
     */
    private void fromWeChat(String code) throws Exception {
        ActivityInfo info = main.getPackageManager().getActivityInfo(new ComponentName(main, LoginActivity.class), 0);
        // The launch mode is checked because newIntent below only matches real behaviour when
        // LoginActivity is singleTask.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        SendAuth.Resp resp = new SendAuth.Resp();
        // A null code stands for the user refusing in WeChat: the response carries ERR_AUTH_DENIED
        // and a null code.
        resp.errCode = code == null ? BaseResp.ErrCode.ERR_AUTH_DENIED : BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        login.newIntent(AppHost.fromWeChat(main, WXEntryActivity.class, resp));
        AppHost.pump(20);
    }

    @Test
    public void boundWeChatUserLogsIn() throws Exception {
        click(R.id.iv_wx);
        // No WeChat app is installed under Robolectric, so the button only toasts and the answer
        // is played in by fromWeChat.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        fromWeChat(null);
        assertFalse(GlobalVar.getUserInfo().isLogin());
        assertFalse(login.get().isFinishing());
        // The server issues a code for union id wxunion0006, which is already bound, so login
        // completes with that user's mobile.
        fromWeChat(server.wxCode("wxunion0006"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000006", GlobalVar.getUserInfo().getMobile());
    }

    @Test
    public void newWeChatUserBindsAPhone() throws Exception {
        fromWeChat(server.wxCode("wxunion9999"));
        // An unknown union id makes the screen retitle itself to bind a phone. After the code
        // flow, the server's user for that phone carries the union id.
        assertEquals("绑定手机后继续", text(R.id.tv_title));
        askCode("13800000009");
        type(R.id.et_verification, server.lastCode("13800000009"));
        click(R.id.tv_verification);
        assertTrue(login.get().isFinishing());
        assertEquals("wxunion9999", server.state().users.get("13800000009").unionid);
        assertEquals("13800000009", GlobalVar.getUserInfo().getMobile());
    }
}
