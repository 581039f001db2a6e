/*
 * Forwards the message result to the message presenter's view. On success it unwraps the bean and
 * passes only its data list, and on failure it passes only the message string. Both are dropped
 * when the view is detached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MessageBean;

import java.util.List;

class MessageListener implements Callback<BaseObjectBean<List<MessageBean>>> {

    final MessagePresenterImpl presenter;

    MessageListener(MessagePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<MessageBean>> result) {
        if (presenter.getView() != null) {
            presenter.getView().getMessageSuccessed(result.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getMessageFailed(msg);
        }
    }

}
