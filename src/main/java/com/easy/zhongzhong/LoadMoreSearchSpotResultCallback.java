/*
 * Delivers the next page of a spot search from the model to the presenter's view. Success unwraps
 * the list from the bean for loadMoreSearchSpotSucceed, and failure sends the message to
 * loadMoreSearchSpotFailed.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.SpotBean;

import java.util.List;

class LoadMoreSearchSpotResultCallback implements Callback<BaseObjectBean<List<SpotBean>>> {
    final SpotSearchPresenterImpl presenter;

    LoadMoreSearchSpotResultCallback(SpotSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<SpotBean>> data) {
        // With no view the result is dropped. The error code is never passed on, only the message.
        if (presenter.getView() != null) {
            presenter.getView().loadMoreSearchSpotSucceed(data.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().loadMoreSearchSpotFailed(msg);
        }
    }
}
