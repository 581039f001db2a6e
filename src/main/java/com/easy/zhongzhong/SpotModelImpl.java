/*
 * Fetches the areas for appUserId with an OkGo POST. The endpoint is recorded through setUrl and
 * reused as the request tag. SpotCallback turns the response into calls on the caller's Callback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.AreaBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class SpotModelImpl extends SpotContract.SpotModel {

    @Override
    public void getSpot(String appUserId, Callback<BaseObjectBean<List<AreaBean>>> callback) {
        setUrl(ApiUrls.SpotApi.areaListByAdminUrl);
        OkGo.<BaseObjectBean<List<AreaBean>>>post(ApiUrls.SpotApi.areaListByAdminUrl)
                .params("appUserId", appUserId)
                .tag(ApiUrls.SpotApi.areaListByAdminUrl)
                .execute(new SpotCallback(this, callback));
    }

}
