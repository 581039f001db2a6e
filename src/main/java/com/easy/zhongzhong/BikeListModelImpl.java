/*
 * Issues the paged bike-list GET request, sending user, status, lock state, page and page size as
 * string parameters, and routes the reply through BikeListModelCallback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.BikeBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class BikeListModelImpl extends BikeListContract.BikeListModel {

    @Override
    public void requestList(String userId, int status, int isLocked, int currentPage, int pageRow, Callback<List<BikeBean>> callback) {
        // The tag joins the URL, status and lock state. For example, status 1 with isLocked 2
        // gives "<url>:1:2", so requests for different list styles are registered under distinct
        // tags.
        String tag = ApiUrls.BikeApi.bikeListUrl+":"+status+":"+isLocked;
        addTag(tag);
        OkGo.<BaseObjectBean<List<BikeBean>>>get(ApiUrls.BikeApi.bikeListUrl).tag(tag)
                .params("appUserId",userId)
                .params("status",""+status)
                .params("isLocked",""+isLocked)
                .params("currentPage",""+currentPage)
                .params("pageRow",""+pageRow)
                .execute(new BikeListModelCallback(this,callback));
    }
}
