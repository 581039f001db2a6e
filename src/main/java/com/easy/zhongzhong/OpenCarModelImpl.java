/*
 * Sends the open-car request as an OkGo POST to the bike-use URL, with the user id, code and bike
 * number as form parameters. The response is routed through OpenCarRequestCallback. Unlike
 * MainModelImpl, this model does not first cancel an earlier request with the same tag.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls.BikeApi;
import com.easy.zhongzhong.bean.OpenCarBean;
import com.lzy.okgo.OkGo;

public class OpenCarModelImpl extends OpenCarContract.OpenCarModel {

    @Override
    public void openCar(String userId,String code,String bikeNumber,Callback<BaseObjectBean<OpenCarBean>> callback) {
        addTag(BikeApi.useBikeUrl);
        OkGo.<BaseObjectBean<OpenCarBean>>post(BikeApi.useBikeUrl)
                .tag(BikeApi.useBikeUrl)
                .params("appUserId",userId)
                .params("code",code)
                .params("bikeNumber",bikeNumber)
                .execute(new OpenCarRequestCallback(this,callback));
    }
}
