package com.easy.zhongzhong.ui.app.web;

import android.content.Context;
import android.content.Intent;

import com.easy.zhongzhong.ui.app.web.base.BaseWebActivity;

/**
 * The app's in-app web page: shows the url it was started with.
 */
public class ZZWebviewActivity extends BaseWebActivity {

    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, ZZWebviewActivity.class);
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    @Override
    protected void showPage() {
        loadUrl(mUrl);
    }
}
