package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.login.LoginActivity;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.normal.setting.AboutActivity;
import com.easy.zhongzhong.ui.app.setting.normal.setting.SettingActivity;
import com.easy.zhongzhong.ui.app.web.ZZWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29: the service terms on the login screen and the privacy page in About open in the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends ServerTest {

    private static String shownUrl(ZZWebviewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl();
    }

    @Test
    public void termsAndPrivacyOpenInTheWebPage() throws Exception {
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        MainActivity main = AppHost.launch();
        main.findViewById(R.id.ll_head).performClick();
        LoginActivity login = AppHost.open(main, LoginActivity.class);
        login.findViewById(R.id.tv_agreement).performClick();
        assertEquals("http://www.company.example/service.html", shownUrl(AppHost.open(login, ZZWebviewActivity.class)));

        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000003", "u3"));
        main = AppHost.launch();
        main.findViewById(R.id.mdv_my_setting).performClick();
        SettingActivity setting = AppHost.open(main, SettingActivity.class);
        setting.findViewById(R.id.ll_my_about).performClick();
        AboutActivity about = AppHost.open(setting, AboutActivity.class);
        about.findViewById(R.id.tv_user_attention).performClick();
        assertEquals("http://www.app-vendor.example/privacy2.html", shownUrl(AppHost.open(about, ZZWebviewActivity.class)));
    }
}
