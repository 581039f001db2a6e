/*
 * ContentObserver that re-styles the navigation bar whenever the watched system setting changes.
 * It reads the setting's current value and applies either a transparent bar or a black
 * non-fullscreen bar through ImmersionBar.
 */
package com.easy.zhongzhong.ui.app.main;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.gyf.barlibrary.ImmersionBar;

final class NavigationModeObserver extends ContentObserver {
    final ContentResolver resolver;
    final String settingName;
    final ImmersionBar bar;

    NavigationModeObserver(Handler handler, ContentResolver resolver, String settingName, ImmersionBar bar) {
        super(handler);
        this.resolver = resolver;
        this.settingName = settingName;
        this.bar = bar;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The setting name comes from the caller. A missing setting reads as 0 and so takes the
        // black-bar branch.
        final int mode = Settings.System.getInt(resolver, settingName, 0);
        if (mode == 1) {
            bar.transparentNavigationBar().init();
        } else {
            bar.navigationBarColor(android.R.color.black).fullScreen(false).init();
        }
    }
}
