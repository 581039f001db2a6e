/*
 * Posts the order-list request for the signed-in user, appending their app user id from GlobalVar
 * to the list URL and sending the page number and size as form parameters. The tag is the bare
 * list URL without the user id, and cancelTag is called with that same value before each request.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.bean.OrderInfoBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class OrderCheckModelImpl extends OrderCheckContract.OrderCheckModel {

    @Override
    public void getCheckList(String pageNo, String pageSize, Callback<BaseObjectBean<List<OrderInfoBean>>> listCallback) {
        cancelTag(ApiUrls.OrderApi.orderListUrl);
        // GlobalVar.getUserInfo() must return a user here; it is dereferenced without a check.
        OkGo.<BaseObjectBean<List<OrderInfoBean>>>post(ApiUrls.OrderApi.orderListUrl + GlobalVar.getUserInfo().getAppUserId())
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .tag(ApiUrls.OrderApi.orderListUrl)
                .execute(new OrderCheckCallback(OrderCheckModelImpl.this, listCallback));
    }

}
