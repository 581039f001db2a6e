/*
 * Activity that receives login results from the WeChat Open SDK and completes the authorisation
 * flow. initDate, and onNewIntent for a reused instance, pass the intent to the SDK, which calls
 * onResp. An ERR_OK login response gives a code. getToken exchanges that code for a token,
 * AccessTokenCallback passes the token to userInfo, and UserInfoCallback reports the profile
 * through loginSuccessReturn. Each non-OK result ends in loginErrorReturn. Both exits start
 * LoginActivity with a "successed" extra and finish this activity.
 */
package com.easy.zhongzhong.wxapi;

import android.content.Intent;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.ui.app.login.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * <pre>
 *     desc   : 微信登录回调界面
 * </pre>
 */

public class WXEntryActivity extends BaseAppCompatActivity implements IWXAPIEventHandler{

  /**
   * The response type that onResp treats as a login result; responses of any other type are only
   * logged.
   */
  private static final int RETURN_MSG_TYPE_LOGIN = 1;
  private IWXAPI wxapi;

  @Override protected int setLayout() {
    return R.layout.activity_wxentry;
  }

  @Override protected void destoryPre() {

  }

  @Override protected void getIntentData() {

  }

  @Override protected void initDate() {
    // The SDK handle is created with the app id from resources and registered before handleIntent,
    // which passes the result on to onReq or onResp.
    wxapi = WXAPIFactory.createWXAPI(getActivity(), getString(R.string.wx_appkey_value), true);
    wxapi.registerApp(getString(R.string.wx_appkey_value));
    wxapi.handleIntent(getIntent(), this);
  }

  @Override protected void initView() {

  }

  @Override protected void initCustomFunction() {

  }

  @Override protected void bindEvent() {

  }


  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent keeps getIntent() current for a reused instance before the new intent goes to the
    // SDK.
    setIntent(intent);
    wxapi.handleIntent(intent, this);
  }

  /**
   * 微信接口请求
   *
   * @param baseReq baseReq
   */
  @Override
  public void onReq(BaseReq baseReq) {
    LogUtils.e("onReq", baseReq.getType());
  }

  /**
   * 微信接口返回
   *
   * @param baseResp baseResp
   */
  @Override
  public void onResp(BaseResp baseResp) {
    LogUtils.e("onResp", baseResp.getType());
    switch (baseResp.getType()) {
      case RETURN_MSG_TYPE_LOGIN:
        //登录回调
        LogUtils.e("微信返回", "登录授权成功");
        loginInfo(baseResp);
        break;
      default:
        LogUtils.e("微信返回错误");
        break;
    }
  }

  /**
   * 判断登录操作
   *
   * @param baseResp baseResp
   */
  private void loginInfo(BaseResp baseResp) {
    LogUtils.e("loginInfo", baseResp.errCode);
    switch (baseResp.errCode) {
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        //拒绝授权
        LogUtils.e("用户拒绝授权");
        loginErrorReturn();
        finish();
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        //取消授权
        LogUtils.e("用户取消");
        loginErrorReturn();
        finish();
        break;
      case BaseResp.ErrCode.ERR_OK:
        //授权成功
        if (baseResp instanceof SendAuth.Resp) {
          // getToken exchanges this authorisation code for a token. On this path finish waits
          // until a callback calls one of the two return methods.
          final String code = ((SendAuth.Resp)baseResp).code;
          getToken(code);
        } else {
          ToastUtils.makeText("微信操作出错");
          loginErrorReturn();
          finish();
        }
        break;
      default:
        LogUtils.e("其他错误");
        loginErrorReturn();
        finish();
        break;
    }
  }

  /**
   * 获取token
   *
   * @param code code
   */
  private void getToken(String code) {
    // Authorization-code grant: the app id, the app secret and the code go to the token endpoint
    // under GlobalVar.wxApiUrl, and tag(this) labels the request with this activity.
    OkGo.<String>get(GlobalVar.wxApiUrl + "/sns/oauth2/access_token")
        .params("appid", getString(R.string.wx_appkey_value))
        .params("secret", getString(R.string.wx_appsec_value))
        .params("code", code)
        .params("grant_type", "authorization_code")
        .tag(this)
        .execute(new AccessTokenCallback(this));
  }

  /**
   * 获取用户信息
   *
   * @param token  token
   * @param openId openId
   */
  final void userInfo(String token, String openId) {
    // A null or empty token or openId stops here, with no request sent and no return method
    // called.
    if (token == null || token.isEmpty() || openId == null || openId.isEmpty()) {
      return;
    }
    OkGo.<String>get(GlobalVar.wxApiUrl + "/sns/userinfo")
        .params("access_token", token)
        .params("openid", openId)
        .tag(this)
        .execute(new UserInfoCallback(this));
  }

  /**
   * 登录成功跳转
   *
   * @param name       昵称
   * @param headImgUrl 头像地址
   * @param unionId    unionid
   */
  final void loginSuccessReturn(String name,String headImgUrl,String unionId) {
    Intent intent = new Intent(getActivity(),LoginActivity.class);
    // A "successed" value of 0 tells LoginActivity the login worked; the profile extras are set
    // only on this path.
    intent.putExtra("successed",0);
    intent.putExtra("nickname",name);
    intent.putExtra("headimgurl",headImgUrl);
    intent.putExtra("unionid",unionId);
    startActivity(intent);
    finish();
  }

  /**
   * 登录失败跳转
   */
  final void loginErrorReturn() {
    Intent intent = new Intent(getActivity(),LoginActivity.class);
    // A "successed" value of 1 tells LoginActivity the login failed; no profile extras are
    // attached.
    intent.putExtra("successed",1);
    startActivity(intent);
    finish();
  }
}
