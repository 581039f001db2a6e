/*
 * Builds endpoint URL strings for the bike, map, spot, user, order, resource and system APIs by
 * appending paths to three base URLs held in UrlConfig. GlobalVar fills those bases through
 * UrlConfig.init and may then overwrite them, so GlobalVar must be initialized before any API
 * interface is first touched. Each interface constant is computed once, when its interface is
 * first initialized, from the base value current at that moment. Later changes to UrlConfig do not
 * reach constants already built.
 */
package com.easy.appcontroller.global;

import java.util.Locale;

public class ApiUrls {


    private static String buildHttpsUrl(String location) {
        return String.format(Locale.CHINA, "https://%s", location);
    }

    private static String buildHttpUrl(String host, int port) {
        return String.format(Locale.CHINA, "http://%s:%d", host, port);
    }

    private static String buildHttpsUrlWithPath(String host, String path) {
        return String.format(Locale.CHINA, "https://%s%s", host, path);
    }

    /**
     * Bike and guide endpoints under apiBaseUrl. That base already ends in /zzbike, so each path
     * here continues after it.
     */
    public interface BikeApi {

        String bikeListUrl = UrlConfig.apiBaseUrl + "/bike/bikeList.do";
        String getBikeUrl = UrlConfig.apiBaseUrl + "/bike/getBike.do";
        String repairListUrl = UrlConfig.apiBaseUrl + "/bike/repairList.do";
        String bikeRepairUrl = UrlConfig.apiBaseUrl + "/bike/bikeRepair.do";
        String updateBikeUrl = UrlConfig.apiBaseUrl + "/bike/updateBike.do";
        String confirmRepairUrl = UrlConfig.apiBaseUrl + "/bike/confirmRepair.do";
        String useBikeUrl = UrlConfig.apiBaseUrl + "/bike/useBike.do";
        String useBikeInfoUrl = UrlConfig.apiBaseUrl + "/bike/useBikeInfo.do";
        String endUseUrl = UrlConfig.apiBaseUrl + "/bike/endUse.do";
        String endCostUrl = UrlConfig.apiBaseUrl + "/bike/endCost.do";
        String getEndCostTimeUrl = UrlConfig.apiBaseUrl + "/bike/getEndCostTime.do";
        String closeLockForEndCostUrl = UrlConfig.apiBaseUrl + "/bike/closeLockForEndCost.do";
        String isCostUrl = UrlConfig.apiBaseUrl + "/bike/isCost.do";
        String getAdminMobileUrl = UrlConfig.apiBaseUrl + "/bike/getAdminMobile.do";
        String guideListUrl = UrlConfig.apiBaseUrl + "/guide/guideList.do";
        String addGuideUrl = UrlConfig.apiBaseUrl + "/guide/addGuide.do";
        String guideInfoUrl = UrlConfig.apiBaseUrl + "/guide/guideInfo.do";
        String guideBikeListUrl = UrlConfig.apiBaseUrl + "/guide/guideBikeList.do";




    }

    /**
     * Map endpoints, also resolved against apiBaseUrl.
     */
    public interface MapApi {

        String mapInfoUrl = UrlConfig.apiBaseUrl + "/map/getMapInfo.do";
        String mapInfoForAdminUrl = UrlConfig.apiBaseUrl + "/map/getMapInfoForAdmin.do";
        String bikesOnMapUrl = UrlConfig.apiBaseUrl + "/map/getBikes.do";
        String rideCostUrl = UrlConfig.apiBaseUrl + "/map/getRideCost.do";
    }

    public interface SpotApi {

        String provinceListUrl = UrlConfig.apiBaseUrl + "/spot/provinceList.do";
        String areaListUrl = UrlConfig.apiBaseUrl + "/spot/areaList.do";
        // 列出站长的所有站点
        String areaListByAdminUrl = UrlConfig.apiBaseUrl + "/spot/areaListByAdmin.do";
        // 获取某个站点的站长
        String areaManagerListUrl = UrlConfig.apiBaseUrl + "/spot/areaManagerList.do";
        // 为某个站点添加站长
        String addAreaAdminUrl = UrlConfig.apiBaseUrl + "/spot/addAreaAdmin.do";
        // 删除某个站点的站长
        String deleteAreaAdminUrl = UrlConfig.apiBaseUrl + "/spot/deleteAreaAdmin.do";
        // 搜索地区/站点
        String searchSpotUrl = UrlConfig.apiBaseUrl + "/spot/searchSpot.do";
        String incomeStatisticsUrl = UrlConfig.apiBaseUrl + "/spot/incomeStatistics.do";
        String recordListUrl = UrlConfig.apiBaseUrl + "/spot/recordList.do";


    }

    public interface UserApi {

        String userInfoUrl = UrlConfig.apiBaseUrl + "/user/getUserInfo.do";
        String setUserInfoUrl = UrlConfig.apiBaseUrl + "/user/setUserInfo.do";
        String userMessagesUrl = UrlConfig.apiBaseUrl + "/user/getUserMessages.do";
        String personalCenterUrl = UrlConfig.apiBaseUrl + "/user/personalCenter.do";
        String balanceUrl = UrlConfig.apiBaseUrl + "/user/getBalance.do";
    }

    /**
     * Order endpoints use orderBaseUrl, a plain https host with no /zzbike prefix. The list and
     * detail URLs end in a slash.
     */
    public interface OrderApi {

        String orderListUrl = UrlConfig.orderBaseUrl + "/order/list/";
        String orderDetailUrl = UrlConfig.orderBaseUrl + "/order/";
        String depositUrl = UrlConfig.orderBaseUrl + "/pay/deposit";
        String withdrawApplyUrl = UrlConfig.orderBaseUrl + "/withdraw/apply";
    }


    /**
     * Copies resBaseUrl, the only base built over plain http with an explicit port.
     */
    public interface RootApi {
        String baseUrl = UrlConfig.resBaseUrl;
    }

    /**
     * Holds the three mutable base URLs. They stay null until init runs or GlobalVar assigns them.
     */
    public static class UrlConfig {

        public static String apiBaseUrl;
        public static String resBaseUrl;
        public static String orderBaseUrl;

        /**
         * Reads GlobalVar.apiHost, resHost, resPort and orderHost, so those must be set first.
         * GlobalVar.toggleOperatingEnvironment does this by calling applyHosts before this method.
         */
        public static void init(boolean useExactHost) {
            apiBaseUrl = buildHttpsUrlWithPath(GlobalVar.apiHost, "/zzbike");
            resBaseUrl = buildHttpUrl(GlobalVar.resHost, GlobalVar.resPort);
            orderBaseUrl = buildHttpsUrl(GlobalVar.orderHost);
        }
    }
    /**
     * System endpoints, which like the others are read from apiBaseUrl when the interface is
     * initialized.
     */
    public interface SystemApi {
        String generateCodeUrl = UrlConfig.apiBaseUrl + "/system/genarateCode.do";
        String weixinRegisterUrl = UrlConfig.apiBaseUrl + "/system/weixinRegister.do";
        // 微信登录
        String weixinLoginUrl = UrlConfig.apiBaseUrl + "/system/weixinLogin.do";

        // 手机号登录
        String mobileLoginUrl = UrlConfig.apiBaseUrl + "/system/mobileLogin.do";
        // 上传图片
        String uploadImageUrl = UrlConfig.apiBaseUrl + "/system/uploadImage.do";
        // 获取最新安卓版本号
        String latestAndroidVersionUrl = UrlConfig.apiBaseUrl + "/system/getAndroidLatestVersion.do";
        // 注销账户
        String unregistAccountUrl = UrlConfig.apiBaseUrl + "/system/unregistAccount.do";
        String testOpenUrl = UrlConfig.apiBaseUrl + "/system/testOpen.do";

    }
}
