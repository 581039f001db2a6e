/*
 * Holds process-wide settings: the server hosts and ports for each environment, the WeChat API
 * base, the cached signed-in user and an app-alive flag. Loading the class runs
 * toggleOperatingEnvironment once with RELEASE. That call picks the hosts, builds the base URLs in
 * ApiUrls.UrlConfig and then applies any zhongzhong.server system property override.
 */
package com.easy.appcontroller.global;

import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.zhongzhong.LoginBeanStore;

public class GlobalVar {

    public static String apiHost;
    public static int apiPort;

    public static String resHost;
    public static int resPort;

    public static String orderHost;

    // WeChat's sign-in server, called by WXEntryActivity.
    public static String wxApiUrl = "https://api.weixin.qq.com";

    public static int httpsPort;

    public static int altResPort;

    public static int orderPort;

    public static enum RunTimeHttp {
        DEVELOP,
        TESTING,
        RELEASE,
    }

    /**
     * Declared above the static block, like wxApiUrl, so both hold their initial values when the
     * block runs. Because of that order, an override of wxApiUrl is not reset by a later
     * initializer.
     */
    public static RunTimeHttp environment = RunTimeHttp.RELEASE;

    static {
        // configure hosts
        toggleOperatingEnvironment(environment);
    }

    /**
     * Order matters here. Hosts are set before UrlConfig.init reads them, and the property
     * override runs last so it replaces the built bases.
     */
    public static void toggleOperatingEnvironment(RunTimeHttp env) {
        environment = env;
        applyHosts(env);
        ApiUrls.UrlConfig.init(isRelease(environment));
        // Setting: -Dzhongzhong.server=http://127.0.0.1:PORT points the three base URLs and WeChat's sign-in
        // server at the replacement server.
        String server = System.getProperty("zhongzhong.server");
        if (server != null) {
            wxApiUrl = server;
            ApiUrls.UrlConfig.apiBaseUrl = server + "/zzbike";
            ApiUrls.UrlConfig.resBaseUrl = server;
            ApiUrls.UrlConfig.orderBaseUrl = server;
        }
    }

    private static void applyHosts(RunTimeHttp env) {
        switch (env) {
            case DEVELOP:
                apiHost = "res.sharedbike.example";
                apiPort = 8030;

                orderHost = "order.sharedbike.example";
                orderPort = 8030;

                resHost = "res.sharedbike.example";
                httpsPort = 443;
                resPort = 8050;
                altResPort = 8050;

                break;
            // TESTING falls through to RELEASE. DEVELOP differs from them only in apiHost.
            case TESTING:
            case RELEASE:
                apiHost = "api.sharedbike.example";
                apiPort = 8030;

                orderHost = "order.sharedbike.example";
                orderPort = 8030;

                resHost = "res.sharedbike.example";
                httpsPort = 443;
                resPort = 8050;
                altResPort = 8050;

                break;
            default:
                break;
        }
    }


    private static boolean isRelease(RunTimeHttp env) {
        return env == RunTimeHttp.RELEASE;
    }
    //userInfo
    private static UserInfoBean userInfo = null;

    /**
     * Loads from LoginBeanStore when nothing is cached and keeps the result. When the user is not
     * logged in, it hands back a fresh empty bean and leaves the cache as is.
     */
    public static UserInfoBean getUserInfo() {
        if (userInfo == null)
            userInfo = LoginBeanStore.getLoginBean();
        if (userInfo.isLogin()) {
            return userInfo;
        }
        return new UserInfoBean();
    }

    /**
     * Replaces the cache and persists the bean, so later getUserInfo calls see it without
     * reloading.
     */
    public static void upgradeUserInfo(UserInfoBean infoBean) {
        userInfo = infoBean;
        LoginBeanStore.initLoginBean(userInfo);
    }

    //app是否存活
    private static boolean alive = false;

    public static boolean isAlive() {
        return alive;
    }

    public static void setIsAlive(boolean alive) {
        GlobalVar.alive = alive;
    }

}
