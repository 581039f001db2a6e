/*
 * Opens the settings screen from the map of a logged-in user and checks the update check, cache
 * clearing, the about screen and logout against the stub server. openSettings stores the login,
 * launches MainActivity into the main field and opens SettingActivity. The version tests set the
 * server's version id before that launch, because the map already checks the version and shows the
 * NewVersion dialog when the id differs. The download test also resets the update manager's static
 * instance and mounts external storage before opening settings, so the APK can be written and an
 * install intent started.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.apk.ApkUpdateManager;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.setting.normal.setting.AboutActivity;
import com.easy.zhongzhong.ui.app.setting.normal.setting.SettingActivity;
import com.easy.zhongzhong.ui.app.web.ZZWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;

/** Update check and APK download, clear cache, about with the privacy link, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {

    /**
     * Set by openSettings, so the version tests can look for the dialog on the map screen too.
     */
    private MainActivity main;

    private SettingActivity openSettings() throws Exception {
        GlobalVar.upgradeUserInfo(MainMapTest.storedUser("13800000001", "u1"));
        main = AppHost.launch();
        main.findViewById(R.id.mdv_my_setting).performClick();
        return AppHost.open(main, SettingActivity.class);
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // A fresh process: the update manager singleton of an earlier test holds that test's application.
        Field instance = ApkUpdateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // With the static field set to null, the next use creates a new manager bound to this
        // test's application.
        instance.set(null, null);
        // The APK is written under external storage, which must report itself mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.state().version.versionId = 3; // a version other than the seed's
        SettingActivity settings = openSettings();
        // The map checked the version at launch and already shows the update dialog.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("NewVersion"));

        settings.findViewById(R.id.ll_my_new_version).performClick();
        AppHost.pump(10);
        // The settings tap shows its own NewVersion dialog; its retry button starts the download.
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("NewVersion");
        dialog.getDialog().findViewById(R.id.tv_retry).performClick();
        AppHost.pump(60);

        // The expected file name ends with the version id 3 set above.
        File apk = new File(Environment.getExternalStorageDirectory(), "download/示例应用3");
        assertTrue(apk.length() > 0);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent is typed as an APK and carries a content URI from the app's file
        // provider.
        assertEquals("com.easy.zhongzhong.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void noNewerVersionTakesTheLatestPath() throws Exception {
        // Version id 1 gives no update dialog, either at launch or on tap, only the latest-version
        // toast.
        server.state().version.versionId = 1;
        SettingActivity settings = openSettings();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NewVersion"));
        settings.findViewById(R.id.ll_my_new_version).performClick();
        AppHost.pump(10);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("NewVersion"));
    }

    @Test
    public void cacheIsClearedAndAboutLinksThePrivacyPage() throws Exception {
        SettingActivity settings = openSettings();
        // A file inside a subdirectory, so clearing has to remove directories as well as files.
        File cached = new File(settings.getCacheDir(), "old/picked.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.ll_my_clean).performClick();
        assertFalse(cached.getParentFile().exists());
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.ll_my_about).performClick();
        AboutActivity about = AppHost.open(settings, AboutActivity.class);
        assertEquals("V 1.2.0", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        // The privacy link opens ZZWebviewActivity with the privacy page URL.
        about.findViewById(R.id.tv_user_attention).performClick();
        assertEquals("http://www.app-vendor.example/privacy2.html",
                WebPageTest.shownUrl(AppHost.open(about, ZZWebviewActivity.class)));
    }

    @Test
    public void logoutStoresTheEmptyUserAndClosesTheScreen() throws Exception {
        SettingActivity settings = openSettings();
        // After logout the stored user is no longer logged in and the settings screen closes.
        settings.findViewById(R.id.ll_my_logout).performClick();
        AppHost.pump(20);
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalVar.getUserInfo().isLogin());
        assertTrue(settings.isFinishing());
    }
}
