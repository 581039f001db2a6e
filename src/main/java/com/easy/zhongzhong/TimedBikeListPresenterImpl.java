/*
 * Requests pages of a rider's bike list through TimedBikeListModelImpl, using the model field
 * directly. A refresh passes 0 as the record id, while a load passes the record id given by the
 * caller. Both use pageSize and leave canLoadMore to the matching callback.
 */
package com.easy.zhongzhong;

public class TimedBikeListPresenterImpl extends TimedBikeListContract.TimedBikeListPresenter {
   @Override
   protected BaseModel createModel() {
      return this.createModelImpl();
   }

   protected TimedBikeListContract.TimedBikeListModel createModelImpl() {
      return new TimedBikeListModelImpl();
   }

   @Override
   public void refreshList(String riderId) {
      this.model.requestList(riderId, 0L, this.pageSize, new RefreshBikeListCallback(this));
   }

   @Override
   public void loadList(String riderId, long recordId) {
      this.model.requestList(riderId, recordId, this.pageSize, new LoadBikeListCallback(this));
   }
}
