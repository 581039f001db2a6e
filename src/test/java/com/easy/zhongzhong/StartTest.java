/*
 * Runs SplashActivity without the stub server and answers its permission request both ways. answer
 * builds the splash, grants or denies through AppHost.answerPermissions, and advances the main
 * looper 1.6 seconds so that delayed work due in that time runs. Granting starts MainActivity and
 * finishes the splash; denying shows a MaterialDialog.
 */
package com.easy.zhongzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The splash asks for location and storage, then opens the main map; a refusal offers retry or exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity answer(boolean grant) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.answerPermissions(splash, grant);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return splash;
    }

    @Test
    public void grantedPermissionsOpenTheMainMap() {
        SplashActivity splash = answer(true);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionsOfferRetryOrExit() {
        SplashActivity splash = answer(false);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("必要权限申请", dialog.getTitleView().getText().toString());
        // Drains every started intent; none may name a component, so no app screen such as
        // MainActivity was opened after the refusal.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}
