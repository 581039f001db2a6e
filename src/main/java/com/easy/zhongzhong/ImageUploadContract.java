package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.ImageUploadBean;

import java.util.List;

/**
 * Upload contract: the presenter starts the upload, the model sends it, and the view receives the
 * remote image list or an error message.
 */
public interface ImageUploadContract {

    abstract class ImageUploadPresenter extends BasePresenter<ImageUploadView,ImageUploadModel>{
        /***
         * 上传图片
         * @param imgPath 本地图片地址
         */
        public abstract void uploadImg(String imgPath);
    }

   interface ImageUploadView extends BaseView{
        /***
         * 上传图片成功
         * @param imageUploadBeans 远程图片地址
         */
        void uploadImgSuccessed(List<ImageUploadBean> imageUploadBeans);

        /***
         * 上传图片失败
         * @param msg 提示信息
         */
        void uploadImgFailed(String msg);
    }

    abstract class ImageUploadModel extends BaseModel{
        /***
         * 上传图片
         * @param imgPath 本地图片地址
         * @param callback 返回图片地址
         */
        public abstract void uploadImg(String imgPath, Callback<BaseObjectBean<List<ImageUploadBean>>> callback);
    }
}
