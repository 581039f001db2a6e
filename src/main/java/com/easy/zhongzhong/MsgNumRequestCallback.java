/*
 * Checks the message-count response status before calling the presenter's Callback. Status 10001
 * forwards the whole body as success; any other status goes to onError with that status and the
 * server's message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MainMsgNumBean;
import com.lzy.okgo.model.Response;

class MsgNumRequestCallback extends ResponseCallback<BaseObjectBean<MainMsgNumBean>>{

    final MainModelImpl model;
    final Callback callback;

    MsgNumRequestCallback(MainModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<MainMsgNumBean>> response) {
        int status = response.body().getStatus();
        if (status == 10001){
            callback.onSuccessed(response.body());
        }else {
            callback.onError(status,response.body().getMsg());
        }
    }
}
