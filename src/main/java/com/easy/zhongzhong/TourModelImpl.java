/*
 * Sends the tour list request as an OkGo POST tagged with its URL, after passing that same URL to
 * cancelRequest. The page size is sent under the name pageRow, and TourListCallback handles the
 * response.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.adapter.GuideBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class TourModelImpl extends TourContract.TourModel {
   @Override
   public void getTourList(String scenicAreaId, String currentPage, String pageSize, Callback<List<GuideBean>> callback) {
      this.cancelRequest(ApiUrls.BikeApi.guideListUrl);
      OkGo.<BaseObjectBean<List<GuideBean>>>post(ApiUrls.BikeApi.guideListUrl)
              .tag(ApiUrls.BikeApi.guideListUrl)
              .params("scenicAreaId", scenicAreaId)
              .params("currentPage", currentPage)
              .params("pageRow", pageSize)
              .execute(new TourListCallback(this, callback));
   }
}
