/*
 * Presenter for the main map that builds a MainMapModelImpl and asks it for map points. The result
 * is routed through MapPointsCallback to the attached view.
 */
package com.easy.zhongzhong;

public class MapPointsPresenter extends MainMapContract.MainMapPresenter {
   @Override
   protected BaseModel createModel() {
      return this.createModelImpl();
   }

   protected MainMapModelImpl createModelImpl() {
      return new MainMapModelImpl();
   }

   @Override
   public void getMapPoints(String userId, String areaId, String longitude, String latitude) {
      this.getModel().getMapPoints(userId, areaId, longitude, latitude, new MapPointsCallback(this));
   }
}
