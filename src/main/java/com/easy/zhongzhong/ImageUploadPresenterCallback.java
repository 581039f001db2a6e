/*
 * Relays the model's upload outcome to the presenter's view, and does nothing when getView returns
 * null.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.ImageUploadBean;

import java.util.List;

class ImageUploadPresenterCallback implements Callback <BaseObjectBean <List <ImageUploadBean>>>{
    final ImageUploadPresenterImpl presenter;
    ImageUploadPresenterCallback(ImageUploadPresenterImpl presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean <List <ImageUploadBean>> response) {
        if (presenter.getView()!=null){
            // Only the bean's data list reaches the view.
            presenter.getView().uploadImgSuccessed(response.getData());
        }
    }

    @Override
    public void onError(int statusCode, String tip) {
        if (presenter.getView()!=null){
            // The status code is dropped; the view gets only the message text.
            presenter.getView().uploadImgFailed(tip);
        }
    }
}
