// Stand-in for XG push (com.tencent.android.tpush): receiver that turns the stand-in's broadcasts into callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(XGPushManager.EXTRA_TITLE);
        String content = intent.getStringExtra(XGPushManager.EXTRA_CONTENT);
        String custom = intent.getStringExtra(XGPushManager.EXTRA_CUSTOM_CONTENT);
        int errorCode = intent.getIntExtra(XGPushManager.EXTRA_ERROR_CODE, 0);
        if (XGPushManager.ACTION_FEEDBACK.equals(intent.getAction())) {
            int type = intent.getIntExtra(XGPushManager.EXTRA_FEEDBACK_TYPE, 0);
            if (type == XGPushManager.FEEDBACK_REGISTER) {
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(XGPushManager.EXTRA_TOKEN)));
            } else if (type == XGPushManager.FEEDBACK_UNREGISTER) {
                onUnregisterResult(context, errorCode);
            }
        } else if (XGPushManager.ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            String type = intent.getStringExtra(XGPushManager.EXTRA_MESSAGE_TYPE);
            if (XGPushManager.MESSAGE_SHOWED.equals(type)) {
                onNotifactionShowedResult(context, new XGPushShowedResult(title, content, custom));
            } else if (XGPushManager.MESSAGE_CLICKED.equals(type)) {
                onNotifactionClickedResult(context, new XGPushClickedResult(title, content, custom));
            } else {
                onTextMessage(context, new XGPushTextMessage(title, content, custom));
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    /**
     * This stub handles no tag feedback, so it never calls this method. In XG push it is called
     * with the result of a setTag request.
     */
    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
