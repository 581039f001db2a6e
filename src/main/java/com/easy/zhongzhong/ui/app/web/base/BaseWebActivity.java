/*
 * Base screen for showing web pages. It sets up the WebView, its two clients and a JavaScript
 * bridge, and subclasses choose what to show in showPage. Each load goes through loadUrl, which
 * posts a LoadUrlTask that loads the URL and records it in mUrlsCollection. CustomWebViewClient
 * routes link taps and main-frame errors back into loadUrl. Back navigation pops that list with
 * canBackFrontPage and reloads the previous entry, closing the screen when none is left.
 */
package com.easy.zhongzhong.ui.app.web.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.WebActivityHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWebActivity extends BaseAppCompatActivity {

    //==========================================ConstantField Start 不可改变
    private static final String SHARE_MEMORY_ADDR_NAME = "zzapp";

    /**
     * Local page loaded on a main-frame error, with "?url=" and the failed address appended.
     */
    static String ERROR_PAGE = "file:///android_asset/web/404.html";
    //==========================================ConstantField End

    //==========================================ConstantField Start
    protected static final String KEY_URL = "url";
    //==========================================ConstantField End

    //==========================================BindView Start
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ctb_title)
    CustomToolBar mCtbTitle;
    /**
     * The view binding sets this field and unbind clears it to null, which the null checks in the
     * lifecycle methods and LoadUrlTask allow for.
     */
    @BindView(R.id.wv_content)
    WebView mWvContent;
    //==========================================BindView End

    //==========================================NormalField Start
    List<String> mUrlsCollection = new ArrayList<>();

    /**
     * Address of the current page. It is set from the intent, by each LoadUrlTask and by
     * canBackFrontPage; it is "" when there is none.
     */
    protected String mUrl = "";
    protected String mHomeUrl = "";
    //==========================================NormalField End

    //==========================================OtherObject Start
    private WebActivityHolder javaScriptInterface;
    //==========================================OtherObject End

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity.
        if (mWvContent != null)
            mWvContent.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWvContent != null)
            mWvContent.onResume();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: notify the bridge holder, stop loading, blank the page, detach the
        // WebView from its container, then destroy it. Any exception is printed and skipped, so
        // super.onDestroy still runs.
        try {
            if (null != javaScriptInterface) {
                javaScriptInterface.onDestory();
            }
            mWvContent.stopLoading();
            mWvContent.loadData("", "text/html", "utf-8");
            mLlContent.removeView(mWvContent);
            mWvContent.removeAllViews();
            mWvContent.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * @return 返回本类需要的核心布局的id
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_base_web;
    }

    /**
     * 销毁之前的方法
     */
    @Override
    protected void destoryPre() {

    }

    /**
     * 用于获取Intent传值信息
     */
    @Override
    protected void getIntentData() {
        // mUrl ends up "" unless the intent carries a non-empty url extra.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                String url = intent.getStringExtra(KEY_URL);
                if (StringUtils.isEmpty(url)) {
                    mUrl = "";
                } else {
                    mUrl = url;
                }
            } else {
                mUrl = "";
            }
        } else {
            mUrl = "";
        }
    }

    /**
     * 用于初始化数据
     */
    @Override
    protected void initDate() {
        // The bridge must exist before initView, because addInterface registers this object.
        javaScriptInterface = new WebActivityHolder(this);
    }

    /**
     * 用于初始化视图
     */
    @Override
    protected void initView() {
        // Settings, both clients and the bridge are installed here; no page is loaded, since
        // loading starts from showPage.
        initWebView();
        initWebSetting();
        initWebViewClient();
        initWebChromeClient();
        addInterface();
    }

    /**
     * 初始化自定义方法
     */
    @Override
    protected void initCustomFunction() {
        showPage();
    }

    /**
     * 绑定事件
     */
    @Override
    protected void bindEvent() {
        mCtbTitle.setBackBtnClickListener(new BackClickListener(this));
        mCtbTitle.setLeftIconClickListener(new ToolbarLeftClickListener(BaseWebActivity.this));
    }

    /**
     * 显示页面
     */
    protected abstract void showPage();

    @Override
    public void onBackPressed() {
        // canBackFrontPage has already popped the current page and set mUrl to the previous one,
        // so that page is reloaded. With one page or none left, the screen closes.
        if (canBackFrontPage()) {
            loadUrl(mUrl);
        } else {
            finish();
        }
    }

    private void initWebView() {
    }

    /**
     * 初始化WebView配置
     */
    private void initWebSetting() {
        WebSettings webSetting = mWvContent.getSettings();
        mWvContent.requestFocusFromTouch();
        // 设置WebView能使用JavaScript脚本
        webSetting.setJavaScriptEnabled(true);
        // 设置WebView启用浏览器插件
        webSetting.setPluginState(WebSettings.PluginState.ON);
        //设置是否允许WebView使用viewPort
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.supportMultipleWindows();
        // 设置支持多窗口，html5 可通过window.open打开网页。
        webSetting.setSupportMultipleWindows(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The app cache is kept in this app's cache directory.
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(mWvContent.getContext().getCacheDir().getAbsolutePath());
        // 允许访问文件
        webSetting.setAllowFileAccess(true);
        webSetting.setNeedInitialFocus(true);
        //4.4及以上自动加载网页中的图片：true全部加载,false暂停加载。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        webSetting.setNeedInitialFocus(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
    }

    /**
     * 初始化WebViewClient
     */
    private void initWebViewClient() {
        mWvContent.setWebViewClient(new CustomWebViewClient(BaseWebActivity.this));
    }

    /**
     * 初始化并且引用WebChromeClient
     */
    private void initWebChromeClient() {
        mWvContent.setWebChromeClient(new CustomWebChromeClient(BaseWebActivity.this));
    }

    /**
     * 增加接口
     */
    @SuppressLint("JavascriptInterface")
    private void addInterface() {
        // Page JavaScript reaches the bridge through a global object named by
        // SHARE_MEMORY_ADDR_NAME.
        mWvContent.addJavascriptInterface(javaScriptInterface, SHARE_MEMORY_ADDR_NAME);
    }

    /**
     * 网页加载地址
     *
     * @param url url
     */
    public void loadUrl(final String url) {
        // Posting with runOnUiThread lets any thread call this; on the UI thread the task runs at
        // once.
        runOnUiThread(new LoadUrlTask(BaseWebActivity.this, url));
    }

    /**
     * 判断是否可以后退
     *
     * @return boolean
     */
    public boolean canBackFrontPage() {
        // Pops the current page. For example, [A, B, C] becomes [A, B] with mUrl B and returns
        // true. [A] becomes empty, sets mUrl to "" and returns false. An empty list returns false
        // and leaves mUrl unchanged.
        boolean canBack = false;
        if (mUrlsCollection.size() > 0) {
            mUrlsCollection.remove(mUrlsCollection.size() - 1);
            if (mUrlsCollection.size() > 0) {
                canBack = true;
                mUrl = mUrlsCollection.get(mUrlsCollection.size() - 1);
            } else {
                mUrl = "";
            }
        }
        return canBack;
    }
}
