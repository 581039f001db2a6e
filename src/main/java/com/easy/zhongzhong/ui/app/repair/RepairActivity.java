/*
 * Collects a bike repair report: a bike number, up to nine preset fault tags, a free-text
 * description and one photo, and posts it to the server. The bike number comes from the launching
 * intent or from a QR scan result. Setting it switches to the chosen-car view and calls
 * getBikeInfo, whose callback lives in BikeInfoCallback. A picked photo is stored and previewed
 * locally. Upload results come back from ImageUploadPresenterImpl through uploadImgSuccessed or
 * uploadImgFailed, and a success leads to chargeAndSubmit, which checks the inputs, builds the
 * reason text and calls submitRepair. The fields mReasons, mUploadPicUrl, mSelectImgPath and
 * mUploadDialog carry state between these steps.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.bean.ImageUploadBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.ImageUploadContract;
import com.easy.zhongzhong.ImageUploadPresenterImpl;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆保修页面
 */

public class RepairActivity extends BaseAppCompatActivity implements ImageUploadContract.ImageUploadView {

  /**
   * Request code for the QR scanner. onActivityResult matches it and reads the bike number with
   * RepairQRActivity.getCarNum.
   */
  static final int REQUEST_CODE_CAR_NUM_QR = 100;
  @BindView(R.id.ll_select_car) LinearLayout mLlSelectCar; //选择车辆View
  @BindView(R.id.ll_choosed_car) LinearLayout mLlChoosedCar; //已选择车辆View
  @BindView(R.id.ll_admin_mobile) LinearLayout mLlAdminMobile; //管理员联系方式View
  @BindView(R.id.et_car_nun) EditText mEtCarNun; //输入车牌号
  @BindView(R.id.iv_qr) ImageView mIvQr; //扫描二维码
  @BindView(R.id.tv_car_num_confirm) TextView mTvCarNumConfirm; //确定选择车辆
  @BindView(R.id.tv_change_car) TextView mTvChangeCar; //重新选择车辆
  @BindView(R.id.tv_car_num) TextView mTvCarNum; //车牌号
  @BindView(R.id.tv_reason_1) TextView mTvReason1;
  @BindView(R.id.tv_reason_2) TextView mTvReason2;
  @BindView(R.id.tv_reason_3) TextView mTvReason3;
  @BindView(R.id.tv_reason_4) TextView mTvReason4;
  @BindView(R.id.tv_reason_5) TextView mTvReason5;
  @BindView(R.id.tv_reason_6) TextView mTvReason6;
  @BindView(R.id.tv_reason_7) TextView mTvReason7;
  @BindView(R.id.tv_reason_8) TextView mTvReason8;
  @BindView(R.id.tv_reason_9) TextView mTvReason9;
  @BindView(R.id.et_reason) EditText mEtReason; //故障原因描述
  @BindView(R.id.iv_add_pic) ImageView mIvAddPic; //添加图片
  @BindView(R.id.iv_repair_pic) ImageView mIvRepairPic; //已选图片
  @BindView(R.id.iv_repair_delete_pic) ImageView mIvRepairDeletePic; //删除图片
  @BindView(R.id.rl_repair_pic) RelativeLayout mRlRepairPic; //有图片View
  @BindView(R.id.tv_admin_mobile) TextView mTvAdminMobile; //管理员电话
  @BindView(R.id.ll_submit) LinearLayout mLlSubmit; //提交保修
  /**
   * Keys 0 to 8 are created in initDate with empty strings. An empty value means that tag is
   * unselected. chargeAndSubmit walks the keys by index from 0 to size-1, so the keys must stay
   * contiguous integers starting at 0.
   */
  Map<Integer, String> mReasons; //故障选择条目
  /**
   * Built once in initView and reused. uploadImgFailed dismisses it, and so does chargeAndSubmit
   * when the bike number is empty.
   */
  MaterialDialog mUploadDialog;
  ImageUploadPresenterImpl mUploadImgImpl;
  /**
   * URL of the last uploaded picture. It is reset to "" when an upload fails or returns no usable
   * URL.
   */
  String mUploadPicUrl = "";
  /**
   * Picked media accumulate here through addAll, so repeated picks make the list longer rather
   * than replacing it.
   */
  List<LocalMedia> mSelectList = new ArrayList<>();
  /**
   * Local path of the picked photo, loaded into the preview in onActivityResult.
   */
  String mSelectImgPath = "";


  /**
   * Puts the bike number under the "bikeNumber" extra, which getIntentData reads back. An empty
   * number leaves the page in its select-car state.
   */
  public static Intent getInstance(Context mContext, String mBikeNumber) {
    Intent intent = new Intent(mContext, RepairActivity.class);
    intent.putExtra("bikeNumber", mBikeNumber);
    return intent;
  }

  @Override protected boolean supportSlideBack() {
    return false;
  }

  @Override protected int setLayout() {
    return R.layout.activity_repair;
  }

  @Override protected void destoryPre() {

  }

  /**
   * With a non-empty extra the page skips manual selection: it shows the number, swaps the select
   * view for the chosen view and fetches bike details at once.
   */
  @Override protected void getIntentData() {
    String strBikeNumber = getIntent().getStringExtra("bikeNumber");
    if (!StringUtils.isEmpty(strBikeNumber)) {
      mTvCarNum.setText(strBikeNumber);
      mLlSelectCar.setVisibility(View.GONE);
      mLlChoosedCar.setVisibility(View.VISIBLE);
      getBikeInfo(mTvCarNum.getText().toString());
    }
  }

  @Override protected void initDate() {
    // Attaching this activity as the view routes upload results back to uploadImgSuccessed and
    // uploadImgFailed.
    mUploadImgImpl = new ImageUploadPresenterImpl();
    mUploadImgImpl.attach(this);

    mReasons = new HashMap<>();
    // One empty slot for each of the nine reason TextViews. Deselecting later writes "" instead of
    // removing a key, so the map always keeps exactly these keys.
    for (int i = 0; i < 9; i++) {
      mReasons.put(i, "");
    }
  }

  @Override protected void initView() {
    // The progress dialog is indeterminate and cancelable, so the user can close it while a
    // request is still running.
    mUploadDialog = new MaterialDialog.Builder(getActivity())
        .title("车辆保修")
        .content("报修记录提交中...")
        .progress(true, 0)
        .progressIndeterminateStyle(false)
        .cancelable(true)
        .build();
  }

  @Override protected void initCustomFunction() {

  }

  /**
   * Each listener receives the activity so it can call back into it. What each one does is defined
   * in its own class.
   */
  @Override protected void bindEvent() {
    mEtCarNun.addTextChangedListener(new CarNumTextWatcher(this));
    mTvCarNumConfirm.setOnClickListener(new ConfirmCarListener(this));
    mTvChangeCar.setOnClickListener(new ClearCarListener(this));
    mIvQr.setOnClickListener(new ScanQrListener(this));
    mLlSubmit.setOnClickListener(new SubmitRepairListener(this));
    mTvReason1.setOnClickListener(new SelectReason1Listener(this));
    mTvReason2.setOnClickListener(new SelectReason2Listener(this));
    mTvReason3.setOnClickListener(new SelectReason3Listener(this));
    mTvReason4.setOnClickListener(new SelectReason4Listener(this));
    mTvReason5.setOnClickListener(new SelectReason5Listener(this));
    mTvReason6.setOnClickListener(new SelectReason6Listener(this));
    mTvReason7.setOnClickListener(new SelectReason7Listener(this));
    mTvReason8.setOnClickListener(new SelectReason8Listener(this));
    mTvReason9.setOnClickListener(new SelectReason9Listener(this));
    mTvAdminMobile.setOnClickListener(new DialAdminListener(this));
    mIvAddPic.setOnClickListener(new TakePicListener(this));
    mIvRepairPic.setOnClickListener(new PreviewPicListener(this));
    mIvRepairDeletePic.setOnClickListener(new ResetPicListener(this));
  }

  /**
   * 点击选择一个常见故障
   *
   * @param tv 当前View
   */
  final void judgeSelectReason(int mType, TextView tv) {
    // Toggles the tag. A selected tag stores its label under mType, and a deselected one stores
    // "". Example: tapping a tag labelled "X" stores "X", and tapping it again stores "".
    if (tv.isSelected()) {
      tv.setSelected(false);
      mReasons.put(mType, "");
    } else {
      tv.setSelected(true);
      mReasons.put(mType, tv.getText().toString());
    }
  }

  /**
   * 提交保修请求
   *
   * @param appUserId 用户Id
   * @param bikeNumber 车牌号
   */
  private void submitRepair(String appUserId, String bikeNumber, String content, String imgUrl) {
    // Any pending repair post with the same tag is cancelled first, so a repeated submit leaves
    // only the newest request running.
    OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.BikeApi.bikeRepairUrl);
    // Sends "code" as an empty string. SubmitRepairCallback handles the response.
    OkGo.<BaseObjectBean<String>>post(ApiUrls.BikeApi.bikeRepairUrl)
        .tag(ApiUrls.BikeApi.bikeRepairUrl)
        .params("appUserId", appUserId)
        .params("code", "")
        .params("bikeNumber", bikeNumber)
        .params("content", content)
        .params("imgUrl", imgUrl)
        .execute(new SubmitRepairCallback(this));
  }

  /**
   * 获取车辆信息
   *
   * @param bikeNumber 车牌号
   */
  final void getBikeInfo(String bikeNumber) {
    // Uses the same cancel-then-post pattern, so entering a new bike number drops the lookup for
    // the previous one.
    OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.BikeApi.getBikeUrl);
    OkGo.<BaseObjectBean<BikeBean>>post(ApiUrls.BikeApi.getBikeUrl)
        .tag(ApiUrls.BikeApi.getBikeUrl)
        .params("code", "")
        .params("bikeNumber", bikeNumber)
        .execute(new BikeInfoCallback(this));
  }

  /**
   * 获取管理员电话
   *
   * @param bikeId 当前车辆Id
   */
  final void getAdmianMobile(String bikeId) {
    // Looks up the administrator phone by bike id, again cancelling any earlier lookup that shares
    // the tag.
    OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.BikeApi.getAdminMobileUrl);
    OkGo.<BaseObjectBean<String>>post(ApiUrls.BikeApi.getAdminMobileUrl)
        .tag(ApiUrls.BikeApi.getAdminMobileUrl)
        .params("bikeId", bikeId)
        .execute(new AdminMobileCallback(this));
  }

  /**
   * Only the first result is used, and its thumbnail is preferred over the full image URL. If both
   * are empty, or there is no result, the URL becomes "" and the report is still submitted, just
   * without a picture.
   */
  @Override public void uploadImgSuccessed(List<ImageUploadBean> result) {
    if (result != null && result.size() > 0) {
      ImageUploadBean mImageUploadBean = result.get(0);
      if (!StringUtils.isEmpty(mImageUploadBean.getThumbnail())) {
        mUploadPicUrl = StringUtils.removeEmpty(mImageUploadBean.getThumbnail());
      } else if (!StringUtils.isEmpty(mImageUploadBean.getImgUrl())) {
        mUploadPicUrl = StringUtils.removeEmpty(mImageUploadBean.getImgUrl());
      } else {
        mUploadPicUrl = "";
      }
    } else {
      mUploadPicUrl = "";
    }
    chargeAndSubmit(mUploadPicUrl);
  }

  /**
   * Clears the picture URL and closes the progress dialog without submitting. onActivityResult
   * also calls this when a picked photo is unusable.
   */
  @Override public void uploadImgFailed(String error) {
    if (mUploadDialog.isShowing()) {
      mUploadDialog.dismiss();
    }
    mUploadPicUrl = "";
    ToastUtils.makeText("图片提交失败");
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not RESULT_OK, such as a cancelled scan or pick, are ignored.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CODE_CAR_NUM_QR:
          String carCode = RepairQRActivity.getCarNum(data);
          // An empty scan result only shows a toast and leaves the current car view unchanged.
          if (StringUtils.isEmpty(carCode)) {
            ToastUtils.makeText("车牌号为空");
          } else {
            mTvCarNum.setText(carCode);
            mLlSelectCar.setVisibility(View.GONE);
            mLlChoosedCar.setVisibility(View.VISIBLE);
            getBikeInfo(mTvCarNum.getText().toString());
          }
          break;
        case PictureConfig.CHOOSE_REQUEST:
          // This local list shadows the field of the same name. The field is reached through
          // "this." below.
          List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
          if (mSelectList == null || mSelectList.size() == 0) {
            uploadImgFailed("照片出错");
          } else {
            LocalMedia media = mSelectList.get(0);
            String path;
            // A compressed file's path is preferred. Otherwise the original path is passed through
            // StringUtils.removeEmpty.
            if (media.isCompressed()) {
              path = media.getCompressPath();
            } else {
              path = StringUtils.removeEmpty(media.getPath());
            }
            if (StringUtils.isEmpty(path)) {
              uploadImgFailed("照片出错");
            } else {
              // Stores the path, shows it with Glide, then hides the add button and reveals the
              // preview container.
              mSelectImgPath = path;
              this.mSelectList.addAll(mSelectList);
              Glide.with(getActivity()).load(mSelectImgPath).into(mIvRepairPic);
              mIvAddPic.setVisibility(View.GONE);
              mRlRepairPic.setVisibility(View.VISIBLE);
            }
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Checks the inputs and builds the request in order: the bike number first, then that at least
   * one reason is present, then the picture URL.
   */
  final void chargeAndSubmit(String picUrl) {
    String carNum = mTvCarNum.getText().toString();
    if (StringUtils.isEmpty(carNum)) {
      ToastUtils.makeText("请输入车牌号");
      // An empty bike number stops here, so no request is sent.
      mUploadDialog.dismiss();
    } else {
      String reasonList = "";
      // Non-empty slots are joined in index order with ";", and the trailing ";" is removed
      // afterwards. Example: slot 1 = "A" and slot 4 = "B" gives "A;B;", then "A;B".
      for (int i = 0; i < mReasons.size(); i++) {
        if (!StringUtils.isEmpty(mReasons.get(i))) {
          reasonList = reasonList + mReasons.get(i) + ";";
        }
      }
      if (reasonList.length() > 0) {
        reasonList = reasonList.substring(0, reasonList.length() - 1);
      }
      String mStrReason = mEtReason.getText().toString();
      // The concatenation is empty only when there are no tags and no typed text.
      if (StringUtils.isEmpty(reasonList + mStrReason)) {
        ToastUtils.makeText("请简单描述或者选择一个故障问题");
      } else {
        // The result is the tags alone, the typed text alone, or the tags, a newline, then the
        // text. Example: "A;B" plus "brake" gives "A;B\nbrake".
        String reasonText = "";
        if (!StringUtils.isEmpty(reasonList)) {
          reasonText = reasonText + reasonList;
          if (!StringUtils.isEmpty(mStrReason)) {
            reasonText = reasonText + ("\n" + mStrReason);
          }
        } else if (!StringUtils.isEmpty(mStrReason)) {
          reasonText = reasonText + mStrReason;
        }
        // Both branches submit the report. When picUrl is empty, imgUrl is sent as an empty
        // string.
        if (StringUtils.isEmpty(picUrl)) {
          // GlobalVar.getUserInfo() must return a user here, because its id is read directly.
          submitRepair(GlobalVar.getUserInfo().getAppUserId(), carNum, reasonText, "");
        } else {
          submitRepair(GlobalVar.getUserInfo().getAppUserId(), carNum, reasonText, picUrl);
        }
      }
    }
  }
}
