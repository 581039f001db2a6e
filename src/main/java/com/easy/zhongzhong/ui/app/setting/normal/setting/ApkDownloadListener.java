/*
 * Mirrors an APK download in NewVersionDialog's progress dialog: it shows the dialog on start,
 * sets the progress as the download runs, and closes both dialogs when the download ends. Only a
 * finished download goes on to install the file; a failure also shows a toast, and a cancel just
 * closes the dialogs.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.utils.apk.ApkUpdateManager;

class ApkDownloadListener implements ApkUpdateManager.DownloadListener {

  final NewVersionDialog newVersionDialog;

  ApkDownloadListener(NewVersionDialog newVersionDialog) {
    this.newVersionDialog = newVersionDialog;
  }

  @Override
  public void onStart() {
    newVersionDialog.update.show();
  }

  @Override
  public void onDownloading(int progress) {
    newVersionDialog.update.setProgress(progress);
  }

  @Override
  public void onFinish() {
    newVersionDialog.update.dismiss();
    newVersionDialog.dismiss();

    newVersionDialog.apkUpdateManager.installApk();
  }

  @Override
  public void onFail(ApkUpdateManager.DownloadCode downloadCode) {
    ToastUtils.makeText("下载失败");
    newVersionDialog.update.dismiss();
    newVersionDialog.dismiss();
  }

  @Override
  public void onCancel() {
    newVersionDialog.update.dismiss();
    newVersionDialog.dismiss();
  }
}
