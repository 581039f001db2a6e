/*
 * Forwards the add-manager result to the presenter's view and does nothing when getView returns
 * null. On errors the numeric code is dropped and only the message reaches the view.
 */
package com.easy.zhongzhong;

class AddManagerListener implements Callback<String> {
    final ManagerPresenterImpl presenter;

    AddManagerListener(ManagerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(String bean) {
        if (presenter.getView() != null) {
            presenter.getView().addManagerScuccessed();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().addManagerFailed(msg);
        }
    }
}
