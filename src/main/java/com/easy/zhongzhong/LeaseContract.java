/*
 * Declares the lease feature's MVP roles. The presenter base holds the paging state for the lease
 * bike list: currentPage starts at 0, pageSize at 10 and canLoadMore at true. Result callbacks in
 * this package update these fields directly.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.bean.LeaseInfoBean;

import java.util.List;

public interface LeaseContract {
   public abstract class LeasePresenter extends BasePresenter<LeaseContract.LeaseView, LeaseContract.LeaseModel> {
      /**
       * Index of the last page requested. The implementation resets it to 0 on refresh, increments
       * it before each load, and steps it back when a load fails.
       */
      protected int currentPage = 0;
      protected int pageSize = 10;
      protected boolean canLoadMore = true;

      public boolean isCanLoadMore() {
         return this.canLoadMore;
      }

      public abstract void getLeaseInfo(String source, boolean isRecordId);

      public abstract void refreshLeaseBikeList(String recordId);

      public abstract void loadLeaseBikeList(String recordId);
   }

   public abstract class LeaseModel extends BaseModel {
      public abstract void getLeaseInfo(String recordId, String appUserId, Callback<LeaseInfoBean> callback);

      public abstract void loadLeaseBikeList(String recordId, int pageSize, int currentPage, Callback<List<BikeBean>> callback);
   }

   public interface LeaseView extends BaseView {
      void getLeaseInfoFail(String msg);

      void getLeaseInfoSuccess(LeaseInfoBean data);

      void refreshLeaseBikeListFail(String msg);

      void refreshLeaseBikeListSuccess(List<BikeBean> data);

      void loadLeaseBikeListFail(String msg);

      void loadLeaseBikeListSuccess(List<BikeBean> data);
   }
}
