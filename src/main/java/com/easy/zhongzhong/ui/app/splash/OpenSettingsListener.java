/*
 * Handles the positive button of the settings dialog shown after a permanent denial. It opens the
 * system app-details page for this package, because the permission can no longer be granted by a
 * runtime prompt.
 */
package com.easy.zhongzhong.ui.app.splash;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class OpenSettingsListener implements MaterialDialog.SingleButtonCallback {
    final SplashPermissionListener permissionListener;

    OpenSettingsListener(SplashPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts gives a "package:" URI holding this app's package name, which is how
        // ACTION_APPLICATION_DETAILS_SETTINGS picks whose details page to open.
        Uri uri = Uri.fromParts("package", permissionListener.activity.getActivity().getPackageName(), null);
        intent.setData(uri);
        // REQUEST_CODE_SETTING makes SplashActivity.onActivityResult request again on return.
        permissionListener.activity.getActivity().startActivityForResult(intent, SplashActivity.REQUEST_CODE_SETTING);
    }
}
