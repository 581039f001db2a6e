/*
 * Sends the three POST requests through OkGo, each tagged with its own URL. Every method cancels
 * earlier requests carrying that tag, records the tag through the base model's addTag, and
 * executes with an adapter that turns the OkGo response into the caller's Callback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.AreaBean;
import com.easy.zhongzhong.bean.ProvinceModel;
import com.easy.zhongzhong.bean.SpotBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class SpotSearchModelImpl extends SpotSearchContract.SpotModel {
    @Override
    public void getProvince(Callback<BaseObjectBean<List<ProvinceModel>>> callback) {
        // The cancel must happen before the new request is tagged. Otherwise the request just
        // issued would be cancelled too.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.SpotApi.provinceListUrl);
        addTag(ApiUrls.SpotApi.provinceListUrl);
        OkGo.<BaseObjectBean<List<ProvinceModel>>>post(ApiUrls.SpotApi.provinceListUrl)
                .tag(ApiUrls.SpotApi.provinceListUrl)
                .execute(new ProvinceCallback(this,callback));
    }

    @Override
    public void getSpot(String provinceId, String start, String row, Callback<BaseObjectBean<List<AreaBean>>> callback) {
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.SpotApi.areaListUrl);
        addTag(ApiUrls.SpotApi.areaListUrl);
        // Paging values are posted as the strings received. The presenter sends "0" for a first
        // page and "20" rows.
        OkGo.<BaseObjectBean<List<AreaBean>>>post(ApiUrls.SpotApi.areaListUrl)
                .params("provinceId",provinceId)
                .params("currentPage",start)
                .params("pageRow",row)
                .tag(ApiUrls.SpotApi.areaListUrl)
                .execute(new AreaCallback(this,callback));
    }

    @Override
    public void getSearchSpot(String provinceId, String searchText, String start, String row, Callback<BaseObjectBean<List<SpotBean>>> callback) {
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.SpotApi.searchSpotUrl);
        addTag(ApiUrls.SpotApi.searchSpotUrl);
        OkGo.<BaseObjectBean<List<SpotBean>>>post(ApiUrls.SpotApi.searchSpotUrl)
                .params("scenicAreaId",provinceId)
                .params("searchText",searchText)
                .params("currentPage",start)
                .params("pageRow",row)
                .tag(ApiUrls.SpotApi.searchSpotUrl)
                .execute(new SearchSpotCallback(this,callback));

    }

}
