/*
 * Holds a BaseWebActivity with empty title and URL strings. onDestory nulls the activity so the
 * holder stops referencing it.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.ui.app.web.base.BaseWebActivity;

public class WebActivityHolder {

    private BaseWebActivity activity;

    private String pageTitle = "";
    private String pageUrl = "";

    public WebActivityHolder(BaseWebActivity activity) {
        this.activity = activity;
    }

    public void onDestory() {
        this.activity = null;
    }

}
