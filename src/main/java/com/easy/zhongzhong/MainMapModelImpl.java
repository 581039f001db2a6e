/*
 * Fetches map points for a user and area around a position. It first cancels any pending request
 * under the same tag, then sends a new GET whose reply goes to MainMapCallback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.MainMapPointsBean;
import com.lzy.okgo.OkGo;

public class MainMapModelImpl extends MainMapContract.MainMapModel {
    @Override
    public void getMapPoints(String userId, String areaId, String longitude, String latitude, Callback<BaseObjectBean<MainMapPointsBean>> callback) {
        // Cancelling before addTag and the new request keeps the new call from being cancelled
        // along with the old one.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.MapApi.mapInfoForAdminUrl);
        addTag(ApiUrls.MapApi.mapInfoForAdminUrl);
        OkGo.<BaseObjectBean<MainMapPointsBean>> get(ApiUrls.MapApi.mapInfoForAdminUrl)
                .params("appUserId",userId)
                .params("scenicAreaId",areaId)
                .params("longitude",longitude)
                .params("latidude",latitude)
                .tag(ApiUrls.MapApi.mapInfoForAdminUrl).execute(new MainMapCallback(this,callback));
    }
}
