/*
 * Declares the three MVP roles for browsing provinces and their scenic areas and for searching
 * spots. The presenter's requests lead to the model's network calls, whose Callback results end in
 * the view's hooks.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.AreaBean;
import com.easy.zhongzhong.bean.ProvinceModel;
import com.easy.zhongzhong.bean.SpotBean;

import java.util.List;

public interface SpotSearchContract {

    abstract class SpotPresenter extends BasePresenter<SpotView, SpotModel> {
        public abstract void getProvince();

        public abstract void getSpot(String provinceId);

        /**
         * curPage becomes the model's start value. The page size is fixed by the implementation,
         * not by the caller.
         */
        public abstract void loadMoreSpot(String provinceId, String curPage);

        public abstract void getSearchSpot(String provinceId, String searchText);

        public abstract void loadMoreSearchSpot(String provinceId, String searchText, String curPage);
    }

    interface SpotView extends BaseView {
        void getProvinceSucceed(List<ProvinceModel> data);

        void getSpotSucceed(List<AreaBean> data);

        void getSearchSpotSucceed(List<SpotBean> data);

        void loadMoreSearchSpotSucceed(List<SpotBean> data);

        /**
         * Only the two load-more paths have their own failure hooks. First loads and the province
         * list report through getDataFailed.
         */
        void loadMoreSearchSpotFailed(String data);

        void loadMoreSpotSucceed(List<AreaBean> data);

        void loadMoreSpotFailed(String data);

        void getDataFailed(String msg);
    }

    abstract class SpotModel extends BaseModel {
        public abstract void getProvince(Callback<BaseObjectBean<List<ProvinceModel>>> callback);

        /**
         * start and row are strings posted as currentPage and pageRow.
         */
        public abstract void getSpot(String provinceId, String start, String row, Callback<BaseObjectBean<List<AreaBean>>> callback);

        public abstract void getSearchSpot(String provinceId, String searchText, String start, String row, Callback<BaseObjectBean<List<SpotBean>>> callback);

    }
}
