/*
 * Delivers map point results to MapPointsPresenter's view, unwrapping the data object from the
 * response body. onError does nothing, so the view never gets a failure notice.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MainMapPointsBean;

class MapPointsCallback implements Callback<BaseObjectBean<MainMapPointsBean>> {
   final MapPointsPresenter presenter;

   MapPointsCallback(MapPointsPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSuccessed(BaseObjectBean<MainMapPointsBean> data) {
      if (this.presenter.getView() != null) {
         this.presenter.getView().getMapPointsSuccessed(data.getData());
      }

   }

   @Override
   public void onError(int errorCode, String msg) {
   }
}
