/*
 * As a signed-out user, opens the login screen from the map's header, taps the terms link, and
 * checks the URL that the in-app web page loaded. shownUrl reads that URL from the WebView's
 * Robolectric shadow.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.login.LoginActivity;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.web.ZZWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service terms on the login screen open in the in-app web page (the privacy page: SettingsTest). */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends ServerTest {

    /**
     * getLastLoadedUrl gives null when the WebView loaded nothing. A null fails the equals check
     * rather than throwing.
     */
    static String shownUrl(ZZWebviewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl();
    }

    @Test
    public void termsOpenInTheWebPage() throws Exception {
        // An empty UserInfoBean counts as signed out, so the header click leads to LoginActivity.
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.ll_head).performClick();
        LoginActivity login = AppHost.open(main, LoginActivity.class);
        login.findViewById(R.id.tv_agreement).performClick();
        assertEquals("http://www.company.example/service.html", shownUrl(AppHost.open(login, ZZWebviewActivity.class)));
    }
}
