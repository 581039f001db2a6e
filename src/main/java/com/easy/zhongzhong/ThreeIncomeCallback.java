/*
 * Checks the income-statistics response. Status 10001 passes the whole body to the Callback so
 * ThreeIncomeListener can unwrap it, and any other status passes that status and the server
 * message. A request failure, after the superclass handling, passes code 0 and a fixed message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.StaticThreeIncome;
import com.lzy.okgo.model.Response;

class ThreeIncomeCallback extends ResponseCallback<BaseObjectBean<StaticThreeIncome>> {
    final RecordModelImpl model;
    final Callback callback;

    ThreeIncomeCallback(RecordModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<StaticThreeIncome>> response) {
        int code = response.body().getStatus();
        if (code == 10001) {
            callback.onSuccessed(response.body());
        } else {
            callback.onError(code, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<StaticThreeIncome>> response) {
        super.onError(response);
        callback.onError(0, "网络错误");
    }
}
