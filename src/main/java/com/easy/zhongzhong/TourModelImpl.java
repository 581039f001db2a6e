package com.easy.zhongzhong;

import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.adapter.GuideBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class TourModelImpl extends TourContract.TourModel {
   @Override
   public void getTourList(String scenicAreaId, String currentPage, String pageSize, Callback<List<GuideBean>> callback) {
      // the request is tagged with its own URL, the same key handed to cancelRequest just before
      // it. pageSize is sent as pageRow.
      this.cancelRequest(ApiUrls.BikeApi.guideListUrl);
      ((PostRequest)((PostRequest)((PostRequest)((PostRequest)OkGo.post(ApiUrls.BikeApi.guideListUrl).tag(ApiUrls.BikeApi.guideListUrl)).params("scenicAreaId", scenicAreaId, new boolean[0])).params("currentPage", currentPage, new boolean[0])).params("pageRow", pageSize, new boolean[0])).execute(new TourListCallback(this, callback));
   }
}
