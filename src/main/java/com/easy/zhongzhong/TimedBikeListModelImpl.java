/*
 * Requests the repair bike list by GET, sending user, timestamp and page size as strings, and
 * hands the reply to TimedBikeListCallback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.BikeBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class TimedBikeListModelImpl extends TimedBikeListContract.TimedBikeListModel{

    @Override
    public void requestList(String userId, long timeStamp, int pageSize, Callback<List<BikeBean>> callback) {
        // One fixed tag is used, so every repair-list request shares it; unlike the map model,
        // earlier requests are not cancelled here.
        addTag(ApiUrls.BikeApi.repairListUrl);
        OkGo.<BaseObjectBean<List<BikeBean>>>get(ApiUrls.BikeApi.repairListUrl).tag(ApiUrls.BikeApi.repairListUrl)
                .params("appUserId",userId)
                .params("timestamp",""+timeStamp)
                .params("pageRow",""+pageSize)
                .execute(new TimedBikeListCallback(this,callback));
    }

}
