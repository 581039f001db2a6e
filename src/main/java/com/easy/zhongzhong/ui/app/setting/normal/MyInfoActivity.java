/*
 * Shows the logged-in user's avatar, nickname, masked phone, sex and WeChat binding state, and
 * hands taps on the avatar, nickname and sex rows and on the toolbar back button to separate
 * listener classes. The fields are first filled from the cached GlobalVar user, then refreshed
 * from the user-info presenter, which also replaces the cache. mUserInfoBean is the working copy:
 * the fetched bean replaces it, and an uploaded avatar path is stored on it. The cache takes
 * mUserInfoBean only after a successful update, and both update callbacks close the screen. An
 * avatar picked in onActivityResult is uploaded by the image presenter while a progress dialog is
 * showing.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.bean.ImageUploadBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ImageUploadContract;
import com.easy.zhongzhong.ImageUploadPresenterImpl;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.UserInfoContract;
import com.easy.zhongzhong.UserInfoPresenterImpl;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Desc:我的信息
 */

public class MyInfoActivity extends BaseAppCompatActivity implements ImageUploadContract.ImageUploadView,UserInfoContract.UserInfoView{
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.ll_my_head)
    LinearLayout mLlMyHead;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.ll_my_nick)
    LinearLayout mLlMyNick;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.ll_my_sex)
    LinearLayout mLlMySex;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_my_phone)
    LinearLayout mLlMyPhone;
    @BindView(R.id.tv_wx)
    TextView mTvWx;
    @BindView(R.id.ll_my_wx)
    LinearLayout mLlMyWx;
    @BindView(R.id.ctb_title)
    CustomToolBar mCtbTitle;

    private ImageUploadPresenterImpl mUploadImgImpl;
    UserInfoPresenterImpl mUserInfoImpl;
    /**
     * Starts as the cached GlobalVar user, is replaced by the fetched bean, and receives the
     * uploaded avatar path; updateUserInfoSuccessed writes it back to the cache.
     */
    UserInfoBean mUserInfoBean;
    /**
     * Built once in initView and shown while a picked image uploads; each upload outcome dismisses
     * it.
     */
    private MaterialDialog mUploadDialog;

    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void destoryPre() {
        mUserInfoImpl.detach();
        mUploadImgImpl.detach();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
        mUserInfoImpl = new UserInfoPresenterImpl();
        mUploadImgImpl = new ImageUploadPresenterImpl();
        mUserInfoImpl.attach(this);
        mUploadImgImpl.attach(this);
    }

    @Override
    protected void initView() {
        // Non-cancelable, so the user cannot close it before the upload result arrives.
        mUploadDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.zz_app_name)
                .cancelable(false)
                .content("头像上传中...")
                .build();

        // Needs a cached user here; the stored head image path is relative and is joined to the
        // API base URL.
        mUserInfoBean = GlobalVar.getUserInfo();
        //头像
        Glide.with(this).load(ApiUrls.RootApi.baseUrl + mUserInfoBean.getHeadImage()).into(mIvHead);
        //昵称
        mTvNick.setText(mUserInfoBean.getNickName());
        //手机号
        String phone = StringUtils.removeEmpty(mUserInfoBean.getMobile());
        String newPhone;
        try {
            // Keeps the first three characters and everything from index 7 on, so 12345678901
            // becomes 123****8901; a value shorter than seven characters throws, and the catch
            // shows an empty field instead.
            newPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        } catch (Exception e) {
            newPhone = "";
        }
        mTvPhone.setText(newPhone);
        //性别
        mTvSex.setText(mUserInfoBean.getSex() == 0 ? "男" : "女");
        //微信
        mTvWx.setText(StringUtils.isEmpty(mUserInfoBean.getUnionid()) ? "未绑定" : "已绑定");
    }

    @Override
    protected void initCustomFunction() {
        // Refreshes from the presenter even though the fields were already filled from the cache.
        mUserInfoImpl.getUserInfo(GlobalVar.getUserInfo().getAppUserId());
    }

    @Override
    protected void bindEvent() {
        // Both update callbacks end with finish(), so this back handler leads to the screen
        // closing.
        mCtbTitle.setBackBtnClickListener(new UpdateInfoClickListener(this));
        mLlMyHead.setOnClickListener(new AvatarPickClickListener(this));
        mLlMyNick.setOnClickListener(new NickEditClickListener(this));
        mLlMySex.setOnClickListener(new SexPickClickListener(this));
    }

    //region 获取用户信息回调
    @Override
    public void getUserInfoSuccessed(UserInfoBean bean) {
        // Marks the fetched bean with login status "1" before it replaces the cached user.
        bean.setLoginStatus("1");
        GlobalVar.upgradeUserInfo(bean);
        // Later edits and the avatar path now go onto this fetched bean.
        mUserInfoBean = bean;
        //昵称
        mTvNick.setText(bean.getNickName());
        //手机号
        String phone = StringUtils.removeEmpty(bean.getMobile());
        String newPhone;
        try {
            // Same masking as in initView: first three characters, four stars, then the rest from
            // index 7, with an empty field if the number is too short.
            newPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        } catch (Exception e) {
            newPhone = "";
        }
        mTvPhone.setText(newPhone);
        //性别
        mTvSex.setText(bean.getSex() == 0 ? "男" : "女");
        //微信
        mTvWx.setText(StringUtils.isEmpty(bean.getUnionid()) ? "未绑定" : "已绑定");
    }

    @Override
    public void getUserInfoFailed(String error) {
        ToastUtils.makeText("获取信息失败");
    }
    //endregion

    //region 用户信息更新回调
    @Override
    public void updateUserInfoSuccessed() {
        //刷新缓存 数据
        GlobalVar.upgradeUserInfo(mUserInfoBean);
        // The cache is written from mUserInfoBean, so edits reach the global user only after the
        // update succeeds.
        finish();
    }

    @Override
    public void updateUserInfoFailed(String error) {
        // A failed update still closes the screen, without touching the cache or showing the
        // error.
        finish();
    }
    //endregion

    //region 图片上传回调接口
    @Override
    public void uploadImgSuccessed(List<ImageUploadBean> list) {
        // Dismissed first, then dismissed again through uploadImgFailed on the failure paths
        // below.
        mUploadDialog.dismiss();
        // Only the first returned image is used; an empty list or a blank URL is reported as a
        // failure.
        if (list == null || list.size() == 0) {
            uploadImgFailed("头像设置失败");
        } else {
            String imgUrl = list.get(0).getImgUrl();
            if (StringUtils.isEmpty(imgUrl)) {
                uploadImgFailed("头像设置失败");
            } else {
                Glide.with(this).load(ApiUrls.RootApi.baseUrl + imgUrl).into(mIvHead);
                // Only the in-memory bean gets the new path; it reaches the cache after a
                // successful update.
                mUserInfoBean.setHeadImage(imgUrl);
            }
        }
    }

    @Override
    public void uploadImgFailed(String error) {
        // Also called from uploadImgSuccessed and onActivityResult with fixed local messages, and
        // always closes the progress dialog.
        mUploadDialog.dismiss();
        ToastUtils.makeText(error);
    }
    //endregion

    //region 选择图片接口回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picture selector's request code is handled; any other
        // result is ignored.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The dialog is shown before the selection is checked, so each failure path
                    // below closes it through uploadImgFailed.
                    mUploadDialog.show();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() != 0) {
                        LocalMedia media = selectList.get(0);
                        String imgPath;
                        // Prefers the compressed file and otherwise uses the original path passed
                        // through removeEmpty; a blank result counts as a failure.
                        if (media.isCompressed()) {
                            imgPath = media.getCompressPath();//压缩后路径
                        } else {
                            imgPath = StringUtils.removeEmpty(media.getPath());//原图路径
                        }
                        if (StringUtils.isEmpty(imgPath)) {
                            uploadImgFailed("照片出错");
                        } else {
                            mUploadImgImpl.uploadImg(imgPath);
                        }
                    } else {
                        uploadImgFailed("照片出错");
                    }
                    break;
            }

    }
    //endregion
}
