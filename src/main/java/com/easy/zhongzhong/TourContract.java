/*
 * Declares the tour list MVP roles. Paging values travel as strings from presenter to model, and
 * the view receives either the GuideBean list or a failure message.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.adapter.GuideBean;

import java.util.List;

public interface TourContract {
   public abstract class TourModel extends BaseModel {
      public abstract void getTourList(String scenicAreaId, String currentPage, String pageSize, Callback<List<GuideBean>> callback);
   }

   public interface TourView extends BaseView {
      void getTourListSuccessed(List<GuideBean> data);

      void getTourListFailed(String msg);
   }

   public abstract class TourPresenter extends BasePresenter<TourContract.TourView, TourModel> {
      public abstract void getTourList(String scenicAreaId, String currentPage, String pageSize);
   }
}
