/*
 * Connects manager requests from the view to the model. Each public method calls the model from
 * getModel and passes a new listener holding this presenter, so the answer is routed back to the
 * view the presenter has when it arrives.
 */
package com.easy.zhongzhong;

public class ManagerPresenterImpl extends ManagerContract.ManagerPresenter {

    @Override
    protected BaseModel createModel() {
        return newModel();
    }

    /**
     * createModel delegates here, so a subclass can override newModel to supply a different
     * ManagerModel.
     */
    protected ManagerContract.ManagerModel newModel() {
        return new ManagerModelImpl();
    }

    @Override
    public void getManagers(String appUserId, String scenicAreaId) {
        getModel().getManagers(appUserId, scenicAreaId, new ManagerListListener(this));
    }

    @Override
    public void addManager(String mobile, String scenicAreaId) {
        getModel().addManager(mobile, scenicAreaId, new AddManagerListener(this));
    }

    @Override
    public void deleteManager(String appUserId, String scenicAreaId) {
        getModel().deleteManager(appUserId, scenicAreaId, new DeleteManagerListener(this));
    }
}
