/*
 * Routes income-statistics and record-list calls from the view to the model from getModel. Each
 * call attaches a ThreeIncomeListener or RecordListListener holding this presenter, so results
 * return to its current view. createModel goes through newModel, which a subclass can override.
 */
package com.easy.zhongzhong;

public class RecordPresenterImpl extends RecordContract.RecordPresenter {

    @Override
    protected BaseModel createModel() {
        return newModel();
    }

    protected RecordContract.RecordModel newModel() {
        return new RecordModelImpl();
    }

    @Override
    public void getThreeInCome(String appUserId, String scenicAreaId) {
        getModel().getThreeInCome(appUserId, scenicAreaId, new ThreeIncomeListener(this));
    }

    @Override
    public void getRecordList(String appUserId, String scenicAreaId, long timestamp, int pageRow) {
        getModel().getRecordList(appUserId, scenicAreaId, timestamp, pageRow, new RecordListListener(this));
    }
}
