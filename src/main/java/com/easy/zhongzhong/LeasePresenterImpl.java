/*
 * Drives the lease screen through a LeaseModelImpl and keeps the inherited page counter in step
 * with each request.
 */
package com.easy.zhongzhong;

public class LeasePresenterImpl extends LeaseContract.LeasePresenter {
   @Override
   protected BaseModel createModel() {
      return this.createModelImpl();
   }

   protected LeaseContract.LeaseModel createModelImpl() {
      return new LeaseModelImpl();
   }

   @Override
   public void getLeaseInfo(String source, boolean isRecordId) {
      // The source string fills exactly one of the two ids, and the other is sent as an empty
      // string. For example, source "42" with isRecordId false sends recordId "" and appUserId
      // "42".
      String recordId = isRecordId ? source : "";
      String appUserId = isRecordId ? "" : source;
      this.getModel().getLeaseInfo(recordId, appUserId, new LeaseInfoResultCallback(this));
   }

   @Override
   public void refreshLeaseBikeList(String recordId) {
      this.currentPage = 0;
      this.getModel().loadLeaseBikeList(recordId, this.pageSize, 0, new RefreshLeaseCallback(this));
   }

   @Override
   public void loadLeaseBikeList(String recordId) {
      // The counter is incremented before the request, so the first load after a refresh asks for
      // page 1. LoadLeaseCallback undoes the step if the request fails.
      ++this.currentPage;
      this.getModel().loadLeaseBikeList(recordId, this.pageSize, this.currentPage, new LoadLeaseCallback(this));
   }
}
