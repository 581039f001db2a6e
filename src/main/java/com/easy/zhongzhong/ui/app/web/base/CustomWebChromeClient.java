/*
 * Chrome client that turns page alerts into toasts and copies each page title into the toolbar. It
 * also supplies a placeholder bitmap for video posters, decoded once and cached.
 */
package com.easy.zhongzhong.ui.app.web.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.R;

class CustomWebChromeClient extends WebChromeClient {
    final BaseWebActivity activity;

    CustomWebChromeClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The alert is confirmed at once so the page script continues. Returning true stops
        // WebView from showing its own dialog.
        ToastUtils.makeText(message);
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        try {
            // The null check covers a title arriving after unbind has cleared the toolbar field.
            if (activity.mCtbTitle != null)
                activity.mCtbTitle.setNavTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频加载时用到的背景
     */
    private Bitmap defaultVideoPoster;

    @Override
    public Bitmap getDefaultVideoPoster() {

        // The bitmap is decoded from resources on the first call, and later calls return the same
        // object.
        if (defaultVideoPoster == null) {
            defaultVideoPoster =
                    BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_new_img_defaule);
        } else {
            return defaultVideoPoster;
        }
        return defaultVideoPoster;
    }
}
