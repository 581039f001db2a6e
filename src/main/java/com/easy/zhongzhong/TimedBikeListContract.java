/*
 * Declares a bike list paged by timestamp rather than by page number. The view gets refresh and
 * load-more results separately, and the model requests a page of a given size from a given
 * timestamp. The presenter only tracks whether more pages may follow.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;

import java.util.List;

public interface TimedBikeListContract {
    /**
     * BikeListContract's view extends this interface, so both list screens share these four
     * callbacks.
     */
    interface TimedBikeListView extends BaseView{
        void refreshSuccess(List<BikeBean> bikeList);
        void refreshFail(String error);
        void loadSuccess(List<BikeBean> bikeList);
        void loadFail(String error);
    }

    abstract class TimedBikeListModel extends BaseModel{
        public abstract void requestList(String userId,long timeStamp,int pageSize,Callback<List<BikeBean>> callback);
    }

    abstract class TimedBikeListPresenter extends BasePresenter<TimedBikeListView,TimedBikeListModel>
    {
        /**
         * With no page index, paging depends on the timestamp the caller passes to loadList.
         */
        protected int pageSize = 10;
        protected boolean canLoadMore = true;
        public abstract void refreshList(String userId);
        public abstract void loadList(String userId,long timeStamp);

        public boolean isCanLoadMore(){
            return canLoadMore;
        }
    }
}
