/*
 * Turns an OkGo upload reply into the project Callback. A parsed body with status 10001 goes to
 * onSuccessed, any other status goes to onError with the server's message, and transport failures
 * go to onError.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.ImageUploadBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class ImageUploadModelCallback extends JsonCallback <BaseObjectBean <List <ImageUploadBean>>>{

    final ImageUploadModelImpl model;
    final Callback callback;

    ImageUploadModelCallback(ImageUploadModelImpl model, Callback callback) {
        this.model=model;
        this.callback=callback;
    }

    @Override
    public void onSuccess(Response <BaseObjectBean <List <ImageUploadBean>>> response) {
          // Assumes a parsed body is present; only the body's status field decides which branch
          // runs.
          int statusCode= response.body().getStatus();
          if (statusCode==10001){
                  callback.onSuccessed(response.body());
          }else {
              callback.onError(statusCode,response.body().getMsg());
          }
    }

    /**
     * Transport failures reach the callback as code 0 with a fixed message.
     */
    @Override
    public void onError(Response <BaseObjectBean <List <ImageUploadBean>>> response) {
        super.onError(response);
        callback.onError(0, "网络错误");
    }
}
