/*
 * Unwraps the record-list wrapper with getData and hands the list to the presenter's view, or
 * hands it the error message. Both calls are skipped when getView returns null, and the error code
 * is not forwarded.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.StaticRecordBean;

import java.util.List;

class RecordListListener implements Callback<BaseObjectBean<List<StaticRecordBean>>> {
    final RecordPresenterImpl presenter;

    RecordListListener(RecordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<StaticRecordBean>> bean) {
        if (presenter.getView() != null) {
            presenter.getView().getRecordListSuccessed(bean.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getRecordListFailed(msg);
        }
    }
}
