/*
 * Passes the message-count data of a successful response to getMsgNumSuccessed on the main view,
 * provided the presenter still has a view attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MainMsgNumBean;

class MsgNumViewCallback implements Callback<BaseObjectBean<MainMsgNumBean>>{

    final MainPresenterImpl presenter;

    MsgNumViewCallback(MainPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<MainMsgNumBean> response) {
        if (presenter.getView()!=null){
            presenter.getView().getMsgNumSuccessed(response.getData());
        }
    }

    @Override
    public void onError(int errorCode, String msg) {

    }
}
