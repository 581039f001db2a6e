/*
 * Dialog button callback that opens this app's page in the system settings so the user can grant
 * permissions there.
 */
package com.easy.zhongzhong.ui.app.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class OpenAppSettingsListener implements MaterialDialog.SingleButtonCallback {
    final Activity activity;
    final int requestCode;

    OpenAppSettingsListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI makes the details page open for this app and not for another one.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // It is started for a result with the caller's request code, so the activity learns when
        // the user returns.
        activity.startActivityForResult(intent, requestCode);
    }
}
