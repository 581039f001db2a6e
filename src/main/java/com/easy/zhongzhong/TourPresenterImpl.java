/*
 * Presenter for the tour list that builds a TourModelImpl and forwards each request to it with a
 * TourCallback bound to this presenter.
 */
package com.easy.zhongzhong;

public class TourPresenterImpl extends TourContract.TourPresenter {
   @Override
   protected BaseModel createModel() {
      return this.createModelImpl();
   }

   protected TourContract.TourModel createModelImpl() {
      return new TourModelImpl();
   }

   @Override
   public void getTourList(String scenicAreaId, String currentPage, String pageSize) {
      this.getModel().getTourList(scenicAreaId, currentPage, pageSize, new TourCallback(this));
   }
}
