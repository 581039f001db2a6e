/*
 * Declares the roles for a bike list that is paged and filtered by status and lock state. The
 * presenter holds the paging state: the page index, the page size and whether more pages can
 * follow. Its callbacks update that state after each request.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;

import java.util.List;

public interface BikeListContract {
    interface BikeListView extends TimedBikeListContract.TimedBikeListView{

    }

    abstract class BikeListModel extends BaseModel{
        public abstract void requestList(String userId,int status,int isLocked,int currentPage,int pageSize,
                                         Callback<List<BikeBean>> callback);
    }

    abstract class BikeListPresenter extends BasePresenter<BikeListView,BikeListModel>
    {
        /**
         * Zero-based page counter that a load advances and a successful refresh resets.
         */
        protected int pageIndex = 0;
        protected int pageSize = 10;
        protected boolean canLoadMore = true;
        public abstract void refreshList(String userId,int index);
        public abstract void loadList(String userId,int index);

        public boolean isCanLoadMore(){
            return canLoadMore;
        }
    }
}
