/*
 * Warning dialog that offers an app update and drives the download. getCusIntent registers
 * ApkDownloadListener with the shared update manager and builds a progress dialog. onRetryPress
 * then starts the download, and onDestroy removes the listener under the same key.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.app.Dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.utils.apk.ApkUpdateManager;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.view.dialog.BaseDialog;

public class NewVersionDialog extends BaseDialog {

  ApkUpdateManager apkUpdateManager;
  MaterialDialog update;

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (apkUpdateManager != null) {
      apkUpdateManager.removeListener("NewVersionDialog");
    }
  }

  @Override
  public void getCusIntent() {
    super.getCusIntent();

    apkUpdateManager = ApkUpdateManager.singleton();

    // The key "NewVersionDialog" must match the one that onDestroy and UpdateCancelListener use to
    // remove this listener.
    apkUpdateManager.addDownloadListener("NewVersionDialog", new ApkDownloadListener(this));

    // A required update gets no cancel button, so its progress dialog closes only through the
    // download callbacks.
    if (apkUpdateManager.isTargetIsNecessary()) {
      update = new MaterialDialog.Builder(getActivity())
        .title("更新")
        .content(apkUpdateManager.getTargetMessage())
        .progress(false, 100, true)
        .cancelable(false)
        .build();
    } else {
      update = new MaterialDialog.Builder(getActivity())
        .title("更新")
        .content(apkUpdateManager.getTargetMessage())
        .progress(false, 100, true)
        .cancelable(false)
        .negativeText("取消")
        .onNegative(new UpdateCancelListener(this))
        .build();
    }
  }

  @Override
  public int setLogo() {
    return R.drawable.icon_warm_new_version;
  }

  @Override
  public String setWarmText() {
    return "当前不是最新版本";
  }

  @Override
  public String setRetryText() {
    return "去更新";
  }

  @Override
  public boolean setRetryVisible() {
    return true;
  }

  @Override
  public void onRetryPress(Dialog dialog) {
    apkUpdateManager.download(true);
  }
}
