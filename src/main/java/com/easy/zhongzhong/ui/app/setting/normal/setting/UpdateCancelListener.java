/*
 * Handles the cancel button of an optional update. It stops the running download in the shared
 * update manager and removes the dialog's download listener, which was registered under the same
 * key.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class UpdateCancelListener implements MaterialDialog.SingleButtonCallback {
  final NewVersionDialog newVersionDialog;

  UpdateCancelListener(NewVersionDialog newVersionDialog) {
    this.newVersionDialog = newVersionDialog;
  }

  @Override
  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    newVersionDialog.apkUpdateManager.cancel();
    newVersionDialog.apkUpdateManager.removeListener("NewVersionDialog");
  }
}
