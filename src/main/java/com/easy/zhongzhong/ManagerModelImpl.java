/*
 * Issues the three manager requests as OkGo POSTs and wraps each caller Callback in the matching
 * response callback, which does the status check. Each method first records the endpoint with
 * setUrl and then tags the request with the same URL, so the tag identifies the request by its
 * endpoint.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.ApiUrls;
import com.lzy.okgo.OkGo;

import java.util.List;

public class ManagerModelImpl extends ManagerContract.ManagerModel {

    @Override
    public void getManagers(String appUserId, String scenicAreaId, Callback<List<UserInfoBean>> callback) {
        setUrl(ApiUrls.SpotApi.areaManagerListUrl);
        OkGo.<BaseObjectBean<List<UserInfoBean>>>post(ApiUrls.SpotApi.areaManagerListUrl)
                .params("scenicAreaId", scenicAreaId)
                .tag(ApiUrls.SpotApi.areaManagerListUrl)
                .execute(new ManagerListCallback(this, callback));
    }

    @Override
    public void addManager(String mobile, String scenicAreaId, Callback<String> callback) {
        setUrl(ApiUrls.SpotApi.addAreaAdminUrl);
        // The request is typed to a user record to match AddManagerCallback, but the caller's
        // Callback only receives an empty string on success.
        OkGo.<BaseObjectBean<UserInfoBean>>post(ApiUrls.SpotApi.addAreaAdminUrl)
                .params("mobile", mobile)
                .params("scenicAreaId", scenicAreaId)
                .tag(ApiUrls.SpotApi.addAreaAdminUrl)
                .execute(new AddManagerCallback(this, callback));
    }

    @Override
    public void deleteManager(String appUserId, String scenicAreaId, Callback<String> callback) {
        setUrl(ApiUrls.SpotApi.deleteAreaAdminUrl);
        // Names the manager to remove by appUserId within the area given by scenicAreaId.
        OkGo.<BaseObjectBean<String>>post(ApiUrls.SpotApi.deleteAreaAdminUrl)
                .params("appUserId", appUserId)
                .params("scenicAreaId", scenicAreaId)
                .tag(ApiUrls.SpotApi.deleteAreaAdminUrl)
                .execute(new DeleteManagerCallback(this, callback));
    }

}
