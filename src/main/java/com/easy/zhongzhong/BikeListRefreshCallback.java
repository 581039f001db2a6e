/*
 * Completes a refresh. On success it resets paging to the first page, recomputes whether more
 * pages can follow and hands the list to the view; on failure it only passes the message on.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;

import java.util.List;

class BikeListRefreshCallback implements Callback<List<BikeBean>> {
    final BikeListPresenterImpl presenter;
    BikeListRefreshCallback(BikeListPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(List<BikeBean> bikeBeanList) {
        // The reset happens only after success, so a refresh that fails leaves an earlier load
        // position as it was.
        presenter.pageIndex = 0;
        presenter.canLoadMore = bikeBeanList.size() == presenter.pageSize;
        if (presenter.getView() != null){
            presenter.getView().refreshSuccess(bikeBeanList);
        }
    }

    @Override
    public void onError(int code, String error) {
        // pageIndex stays unchanged because refreshList never moved it.
        if (presenter.getView() != null){
            presenter.getView().refreshFail(error);
        }
    }
}
