/*
 * Feeds the result of a load-more request back into the presenter. On success it decides whether
 * another page may exist, and on failure it undoes the page step the presenter took before the
 * request.
 */
package com.easy.zhongzhong;

import com.easy.zhongzhong.bean.BikeBean;

import java.util.List;

class BikeListLoadCallback implements Callback<List<BikeBean>> {
    final BikeListPresenterImpl presenter;
    BikeListLoadCallback(BikeListPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(List<BikeBean> bikeBeans) {
        // A full page suggests more data: 10 items with pageSize 10 keeps loading on, while a
        // short page of 7 items turns further loads off.
        presenter.canLoadMore = bikeBeans.size() == presenter.pageSize;
        if (presenter.getView() != null){
            presenter.getView().loadSuccess(bikeBeans);
        }
    }

    @Override
    public void onError(int code, String error) {
        // Rolls back the increment made in loadList, so a retry asks for the same page again.
        presenter.pageIndex--;
        if (presenter.getView() != null){
            presenter.getView().loadFail(error);
        }
    }
}
