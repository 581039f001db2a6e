package com.easy.zhongzhong;

public class MapPointsPresenter extends MainMapContract.MainMapPresenter {
   @Override
   protected BaseModel createModel() {
      return this.createModelImpl();
   }

   protected MainMapModelImpl createModelImpl() {
      return new MainMapModelImpl();
   }

   /**
    * the result reaches the view only through MapPointsCallback, which ignores failures.
    */
   @Override
   public void getMapPoints(String cityCode, String lon, String lat, String scope) {
      ((MainMapContract.MainMapModel)this.getModel()).getMapPoints(cityCode, lon, lat, scope, new MapPointsCallback(this));
   }
}
