/*
 * Sends the repair screen's requests as POST calls and hands each reply to a matching response
 * callback that converts it for the presenter. Each request is registered with addTag and tagged
 * with its own URL. Calls of the same kind therefore share one fixed tag.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.BikeBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class CarRepairModelImpl extends CarRepairContract.CarRepairModel {
    @Override
    public void getCarInfo(String bikeCode, Callback<BaseObjectBean<BikeBean>> callback) {
        addTag(ApiUrls.BikeApi.getBikeUrl);
        PostRequest request = OkGo.<BaseObjectBean<BikeBean>>post(ApiUrls.BikeApi.getBikeUrl).tag(ApiUrls.BikeApi.getBikeUrl)
                .params("code","")
                .params("bikeNumber",bikeCode);
        request.execute(new GetCarInfoCallback(this,callback));
    }

    @Override
    public void endCarCost(String bikeId, long timestamp, Callback<BaseObjectBean<String>> callback) {
        addTag(ApiUrls.BikeApi.endCostUrl);
        PostRequest request = OkGo.<BaseObjectBean<String>>post(ApiUrls.BikeApi.endCostUrl).tag(ApiUrls.BikeApi.endCostUrl)
                .params("bikeId",bikeId)
                .params("timestamp",timestamp);
        request.execute(new EndCarCostCallback(this,callback));
    }

    @Override
    public void changeCarStatu(String bikeId, int status, Callback<BaseObjectBean<String>> callback) {
        addTag(ApiUrls.BikeApi.updateBikeUrl);
        OkGo.<BaseObjectBean<String>>post(ApiUrls.BikeApi.updateBikeUrl).tag(ApiUrls.BikeApi.updateBikeUrl)
                .params("bikeId",bikeId)
                .params("status",""+status)
                .execute(new ChangeCarStatusCallback(this,callback));
    }

    @Override
    public void confirmCarRepair(String bikeId, Callback<BaseObjectBean<String>> callback) {
        addTag(ApiUrls.BikeApi.confirmRepairUrl);
        OkGo.<BaseObjectBean<String>>post(ApiUrls.BikeApi.confirmRepairUrl).tag(ApiUrls.BikeApi.confirmRepairUrl)
                .params("bikeId",bikeId)
                .execute(new ConfirmCarRepairCallback(this,callback));
    }

    @Override
    public void getSubmitRepairTime(String bikeId, Callback<Long> callback) {
        addTag(ApiUrls.BikeApi.getEndCostTimeUrl);
        // The server reply is a wrapped Long, while the caller's Callback gets the bare Long that
        // SubmitRepairTimeCallback unwraps.
        OkGo.<BaseObjectBean<Long>>post(ApiUrls.BikeApi.getEndCostTimeUrl).tag(ApiUrls.BikeApi.getEndCostTimeUrl)
                .params("bikeId",bikeId)
                .execute(new SubmitRepairTimeCallback(this,callback));
    }
}
