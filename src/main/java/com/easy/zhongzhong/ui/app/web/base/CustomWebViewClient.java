/*
 * Web client that sends every link the page follows through BaseWebActivity.loadUrl, so each one
 * enters the history list. It replaces a failed main page with the local error page and cancels
 * loads that hit an SSL error.
 */
package com.easy.zhongzhong.ui.app.web.base;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//==========================WebViewClient Start
class CustomWebViewClient extends WebViewClient {

    final BaseWebActivity activity;

    CustomWebViewClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView not to load the link itself, because loadUrl does that and
        // records it.
        activity.loadUrl(url);
        return true;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Same routing for API 24 and later, where WebView passes a request instead of a string.
        activity.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a failed page shows the error page, not a failed image or script on it.
        if (request.isForMainFrame()) {
            // mUrl still holds the failed page and is appended as the url parameter. Loading the
            // error page through loadUrl then adds it to the history.
            activity.loadUrl(BaseWebActivity.ERROR_PAGE + "?url=" + activity.mUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel(); // 证书无效时不继续加载
    }
}
