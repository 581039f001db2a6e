/*
 * Relays the delete-manager outcome to the presenter's view through deleteManagerScuccessed or
 * deleteManagerFailed. The call is skipped when getView returns null, and the numeric code is
 * dropped on errors.
 */
package com.easy.zhongzhong;

class DeleteManagerListener implements Callback<String> {
    final ManagerPresenterImpl presenter;

    DeleteManagerListener(ManagerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(String bean) {
        if (presenter.getView() != null) {
            presenter.getView().deleteManagerScuccessed();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().deleteManagerFailed(msg);
        }
    }
}
