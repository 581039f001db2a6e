/*
 * Presenter that uses ImageUploadModelImpl as its model and forwards uploads to it with a callback
 * bound to itself.
 */
package com.easy.zhongzhong;

public class ImageUploadPresenterImpl extends ImageUploadContract.ImageUploadPresenter {
    @Override
    protected BaseModel initModel() {
            return createModel();
    }

    /**
     * Subclasses can override this hook to supply another model.
     */
    protected ImageUploadContract.ImageUploadModel createModel() {
            return new ImageUploadModelImpl();
    }

    @Override
    public void uploadImg(String imgPath) {
          getModel().uploadImg(imgPath,new ImageUploadPresenterCallback(this));
    }


}
