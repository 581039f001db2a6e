/*
 * Receives events from the Tencent XG push service: registration and unregistration results, tag
 * results, text messages and notification events. Most callbacks only log what arrived, and the
 * tag callbacks do nothing. When a notification is shown, its custom content is parsed as JSON; if
 * the message names no user or the signed-in user and has mtype "bike", its data object goes to
 * EndUseMessageParser. Any exception during that parsing is caught and printed instead of
 * propagating.
 */
package com.easy.zhongzhong.push;

import android.content.Context;

import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.EndUseMessageParser;
import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.StringUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONObject;

public class TXPushReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // Logs the error code together with the token from the result; nothing is stored here.
        LogUtils.e("TXPushReceiver", "onRegisterResult:" + errorCode + "------------" + message.getToken());
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        LogUtils.e("TXPushReceiver", "onUnregisterResult:" + errorCode);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        String title = xgPushTextMessage.getTitle();
        String content = xgPushTextMessage.getContent();
        String customContent = xgPushTextMessage.getCustomContent();
        LogUtils.e("TXPushReceiver onTextMessage", "title------------>" + title + "\ncontent------------->" + content + "\ncustomContent-------------->" + customContent);
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        String title = xgPushClickedResult.getTitle();
        String content = xgPushClickedResult.getContent();
        String customContent = xgPushClickedResult.getCustomContent();
        LogUtils.e("TXPushReceiver onNotifactionClickedResult", "title------------>" + title + "\ncontent------------->" + content + "\ncustomContent-------------->" + customContent);
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        String title = xgPushShowedResult.getTitle();
        String content = xgPushShowedResult.getContent();
        String customContent = xgPushShowedResult.getCustomContent();
        LogUtils.e("TXPushReceiver onNotifactionShowedResult", "title------------>" + title + "\ncontent------------->" + content + "\ncustomContent-------------->" + customContent);
        // A notification without custom content has nothing to dispatch, so the method stops after
        // logging.
        if (StringUtils.isEmpty(customContent))
            return;
        try {
            JSONObject jsonObject = new JSONObject(customContent);
            // getString throws when "id" is absent, which lands in the catch block and skips
            // dispatch; a message passes only if its id is empty per StringUtils.isEmpty or equals
            // the current user's appUserId.
            String id = jsonObject.getString("id");
            if (StringUtils.isEmpty(id) || id.equals(GlobalVar.getUserInfo().getAppUserId())) {
                String mtype = jsonObject.getString("mtype");
                JSONObject  dataObject=jsonObject.getJSONObject("data");
                // "mtype" and "data" must both be present or the lookups above throw before this
                // switch; a String switch compares with equals, so only the exact lowercase "bike"
                // is handled and other types are ignored.
                switch (mtype){
                    case "bike":
                        EndUseMessageParser.parse(context,dataObject);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
