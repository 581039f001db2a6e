/*
 * Uploads one local image as a multipart POST to the upload URL and routes the parsed reply
 * through ImageUploadModelCallback to the caller's Callback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.ImageUploadBean;
import com.easy.appcontroller.global.ApiUrls.SystemApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadModelImpl extends ImageUploadContract.ImageUploadModel {

    @Override
    public void uploadImg(String imgPath,Callback<BaseObjectBean<List<ImageUploadBean>>> callback) {
        // The same URL is passed to cancelRequest and used as this request's tag, so both are
        // keyed alike.
        cancelRequest(SystemApi.uploadImageUrl);
        List<File> files=new ArrayList<>();
        // new File does not check that imgPath exists.
        files.add(new File(imgPath));
        PostRequest<BaseObjectBean<List<ImageUploadBean>>> request = OkGo.<BaseObjectBean<List<ImageUploadBean>>>post(SystemApi.uploadImageUrl)
                .addFileParams("files",files)
                .tag(SystemApi.uploadImageUrl);
        request.execute(new ImageUploadModelCallback(this,callback));

    }

}
