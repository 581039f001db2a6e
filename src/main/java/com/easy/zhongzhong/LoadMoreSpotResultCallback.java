/*
 * Delivers the next page of areas for a province to the presenter's view. Success unwraps the list
 * for loadMoreSpotSucceed, and failure sends the message to loadMoreSpotFailed.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.AreaBean;

import java.util.List;

class LoadMoreSpotResultCallback implements Callback<BaseObjectBean<List<AreaBean>>> {
    final SpotSearchPresenterImpl presenter;

    LoadMoreSpotResultCallback(SpotSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<AreaBean>> data) {
        // A null view means the result is dropped without notice.
        if (presenter.getView() != null) {
            presenter.getView().loadMoreSpotSucceed(data.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().loadMoreSpotFailed(msg);
        }
    }
}
