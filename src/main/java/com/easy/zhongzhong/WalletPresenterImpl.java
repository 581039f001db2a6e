/*
 * Drives the wallet screen and starts third-party payments. getMoney, withdrawApply and
 * orderDeposit each forward to WalletModelImpl with a new listener bound to this presenter, so
 * replies reach its view. payByThreadPart reads a JSON string of payment data. For payType 2 it
 * hands an Alipay order string to AlipayTask on a new thread, for 3 it builds and sends a WeChat
 * PayReq, and any other type is only logged.
 */
package com.easy.zhongzhong;

import android.app.Activity;

import com.easy.appcontroller.base.app.BaseApplication;
import com.easy.appcontroller.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletPresenterImpl extends WalletContract.WalletPresenter {

    @Override
    protected BaseModel createModel() {
        return createModelImpl();
    }

    /**
     * Subclasses can override this factory to supply another model.
     */
    protected WalletContract.WalletModel createModelImpl() {
        return new WalletModelImpl();
    }

    @Override
    public void getMoney(String userId) {
        getModel().getMoney(userId, new MoneyListener(this));
    }

    @Override
    public void withdrawApply(String userId) {
        getModel().withdrawApply(userId, new WithdrawListener(this));
    }

    @Override
    public void orderDeposit(String userId, String payType, String amount) {
        getModel().orderDeposit(userId, payType, amount, new DepositListener(this));
    }

    /**
     * payType chooses the channel and the JSON fields it needs: orderInfo and orderNo for 2, and
     * partnerid, prepayid, noncestr, timestamp, package, sign and orderNo for 3. The method
     * returns once the payment has been started; the Alipay result arrives later through
     * AlipayTask.
     */
    public void payByThreadPart(final Activity activity, String payData, final int payType) {
        switch (payType) {
            case 2:
                String orderStr = "";
                String orderNo = "";
                try {
                    // A parse failure or a missing key is swallowed here and leaves the empty
                    // defaults, so the check below catches it and shows the same toast.
                    JSONObject jsonObject = new JSONObject(payData);
                    orderStr = jsonObject.getString("orderInfo");
                    orderNo = jsonObject.getString("orderNo");
                } catch (JSONException e) {
                }
                // For example, {"orderInfo":"abc","orderNo":""} parses but stops here because
                // orderNo is empty; orderNo is only checked, never passed to AlipayTask.
                if (StringUtils.isEmpty(orderStr) || StringUtils.isEmpty(orderNo)) {
                    ToastUtils.makeText("生成支付信息失败");
                    return;
                }
                final String finalOrderStr = orderStr;
                // A new thread is started for every Alipay call, so the calling thread never waits
                // on PayTask.pay.
                new Thread(new AlipayTask(WalletPresenterImpl.this, activity, finalOrderStr)).start();
                break;
            case 3:
                // 微信支付
                IWXAPI api = WXAPIFactory.createWXAPI(activity,
                        BaseApplication.getResourse().getString(R.string.wx_appkey_value));
                // Installation and the supported API level are both checked before payData is
                // parsed, so a device without WeChat never reaches the payload error toast.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.makeText(activity, "您还没有安装微信");
                    return;
                }
                // 微信支付所需的最低 SDK 版本
                if (api.getWXAppSupportAPI() < 570425345) {
                    ToastUtils.makeText(activity, "您的微信版本过低，不支持支付功能");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(payData);
                    PayReq req = new PayReq();
                    // The same resource value used to create the API must be used as appId.
                    req.appId = BaseApplication.getResourse().getString(R.string.wx_appkey_value);
                    req.partnerId = jsonObject.getString("partnerid");
                    req.prepayId = jsonObject.getString("prepayid");
                    req.nonceStr = jsonObject.getString("noncestr");
                    req.timeStamp = jsonObject.getString("timestamp");
                    req.packageValue = jsonObject.getString("package");
                    req.sign = jsonObject.getString("sign");
                    // All eight values must be present; any missing key jumps to the catch before
                    // anything is sent.
                    req.extData = jsonObject.getString("orderNo");
                    // sendReq hands the request to WeChat; this method does not report the outcome
                    // to the view.
                    api.sendReq(req);
                } catch (JSONException e) {
                    // Any missing field aborts before sendReq, so no request is sent; the user is
                    // told as in the Alipay branch.
                    e.printStackTrace();
                    ToastUtils.makeText("生成支付信息失败");
                }
                break;
                default:
                    // Unknown types such as 1 are only logged; the user gets no toast.
                    LogUtils.e("PayUtil", "error type " + payType);
                    break;
        }
    }

}
