package com.easy.zhongzhong;

import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.bean.LeaseInfoBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class LeaseModelImpl extends LeaseContract.LeaseModel {
   @Override
   public void getLeaseInfo(String recordId, String appUserId, Callback<LeaseInfoBean> callback) {
      // a pending request for this URL is cancelled twice over, on the OkHttp client by tag and
      // through cancelRequest, before the new one starts. Called from LeasePresenterImpl, only one
      // of recordId and appUserId is non-empty.
      OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.BikeApi.guideInfoUrl);
      this.cancelRequest(ApiUrls.BikeApi.guideInfoUrl);
      ((GetRequest)((GetRequest)OkGo.get(ApiUrls.BikeApi.guideInfoUrl).params("appUserId", appUserId, new boolean[0])).params("recordId", recordId, new boolean[0])).execute(new LeaseInfoCallback(this, callback));
   }

   @Override
   public void loadLeaseBikeList(String recordId, int pageSize, int currentPage, Callback<List<BikeBean>> callback) {
      OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.BikeApi.guideBikeListUrl);
      // pageRow carries the page size; currentPage is the zero-based counter kept by the
      // presenter.
      this.cancelRequest(ApiUrls.BikeApi.guideBikeListUrl);
      ((GetRequest)((GetRequest)((GetRequest)OkGo.get(ApiUrls.BikeApi.guideBikeListUrl).params("recordId", recordId, new boolean[0])).params("pageRow", pageSize, new boolean[0])).params("currentPage", currentPage, new boolean[0])).execute(new BikeListCallback(this, callback));
   }
}
