/*
 * Activity that receives payment results from the WeChat Open SDK and passes them on to
 * MyWalletActivity. As with login, initDate and onNewIntent hand the intent to the SDK, which
 * calls onResp. Only PayResp responses reach judgeInfo. judgeInfo turns the error code into a
 * "successed" extra, 0 for ERR_OK and 1 otherwise. It shows a toast for each failure, then starts
 * the wallet screen and finishes.
 */
package com.easy.zhongzhong.wxapi;

import android.content.Intent;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ui.app.setting.normal.wallet.MyWalletActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * <pre>
 *     desc   : 微信支付回调界面
 * </pre>
 */

public class WXPayEntryActivity extends BaseAppCompatActivity implements IWXAPIEventHandler {

  private IWXAPI wxapi;

  @Override
  protected int setLayout() {
    return R.layout.activity_wxpay_entry;
  }

  @Override
  protected void destoryPre() {

  }

  @Override
  protected void getIntentData() {

  }

  @Override
  protected void initDate() {
    wxapi = WXAPIFactory.createWXAPI(getActivity(), getString(R.string.wx_appkey_value), true);
    wxapi.registerApp(getString(R.string.wx_appkey_value));
    wxapi.handleIntent(getIntent(), this);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initCustomFunction() {

  }

  @Override
  protected void bindEvent() {

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    wxapi.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp baseResp) {
    // A response of any other class is dropped, and no activity is started.
    if (baseResp instanceof PayResp) {
      judgeInfo(baseResp);
    }
  }

  /**
   * 判断支付结果
   */
  private void judgeInfo(BaseResp baseResp) {
    // The intent is built before the switch, so each branch only sets the extra; the single start
    // and finish below cover every outcome.
    Intent intent = new Intent(getActivity(), MyWalletActivity.class);
    switch (baseResp.errCode) {
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        //拒绝授权
        ToastUtils.makeText("用户拒绝授权");
        intent.putExtra("successed", 1);
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        //用户取消
        ToastUtils.makeText("用户取消");
        intent.putExtra("successed", 1);
        break;
      case BaseResp.ErrCode.ERR_OK:
        //成功
        if (baseResp instanceof PayResp) {
          intent.putExtra("successed", 0);
        } else {
          ToastUtils.makeText("微信操作出错");
          intent.putExtra("successed", 1);
        }
        break;
      default:
        ToastUtils.makeText("其他错误");
        intent.putExtra("successed", 1);
        break;
    }
    startActivity(intent);
    finish();
  }
}
