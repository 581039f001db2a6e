/*
 * Issues the lease info and lease bike list GET requests. Each method first cancels calls tagged
 * with its URL on OkGo's shared OkHttp client and also passes that URL to cancelRequest. It then
 * sends the new request and hands the response to LeaseInfoCallback or BikeListCallback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.bean.LeaseInfoBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class LeaseModelImpl extends LeaseContract.LeaseModel {
   @Override
   public void getLeaseInfo(String recordId, String appUserId, Callback<LeaseInfoBean> callback) {
      OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.BikeApi.guideInfoUrl);
      this.cancelRequest(ApiUrls.BikeApi.guideInfoUrl);
      OkGo.<BaseObjectBean<LeaseInfoBean>>get(ApiUrls.BikeApi.guideInfoUrl).params("appUserId", appUserId).params("recordId", recordId).execute(new LeaseInfoCallback(this, callback));
   }

   @Override
   public void loadLeaseBikeList(String recordId, int pageSize, int currentPage, Callback<List<BikeBean>> callback) {
      OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.BikeApi.guideBikeListUrl);
      this.cancelRequest(ApiUrls.BikeApi.guideBikeListUrl);
      // The page size goes out as pageRow and the page index as currentPage. A refresh from the
      // presenter sends index 0.
      OkGo.<BaseObjectBean<List<BikeBean>>>get(ApiUrls.BikeApi.guideBikeListUrl).params("recordId", recordId).params("pageRow", pageSize).params("currentPage", currentPage).execute(new BikeListCallback(this, callback));
   }
}
