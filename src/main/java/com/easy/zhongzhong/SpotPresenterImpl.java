/*
 * Forwards getSpot from the view to the model from getModel, with a SpotListener that routes the
 * result back to this presenter's view.
 */
package com.easy.zhongzhong;

public class SpotPresenterImpl extends SpotContract.SpotPresenter {

    @Override
    protected BaseModel createModel() {
        return newModel();
    }

    protected SpotContract.SpotModel newModel() {
        return new SpotModelImpl();
    }

    @Override
    public void getSpot(String appUserId) {
        getModel().getSpot(appUserId, new SpotListener(this));
    }
}
