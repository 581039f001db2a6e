// Stand-in for XG push (com.tencent.android.tpush): no push service exists here. Registering makes a local
// device token (kept in preferences) and answers through the app's XGPushBaseReceiver, by an explicit
// broadcast of ACTION_FEEDBACK to the app's own package. Messages arrive the same way as ACTION_PUSH_MESSAGE.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class XGPushManager {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    /** Extras of both actions. */
    public static final String EXTRA_FEEDBACK_TYPE = "xg_feedback_type";
    public static final String EXTRA_ERROR_CODE = "xg_error_code";
    public static final String EXTRA_TOKEN = "xg_token";
    /** One of MESSAGE_TEXT, MESSAGE_SHOWED, MESSAGE_CLICKED. */
    public static final String EXTRA_MESSAGE_TYPE = "xg_message_type";
    public static final String EXTRA_TITLE = "xg_title";
    public static final String EXTRA_CONTENT = "xg_content";
    public static final String EXTRA_CUSTOM_CONTENT = "xg_custom_content";
    public static final int FEEDBACK_REGISTER = 1;
    public static final int FEEDBACK_UNREGISTER = 2;
    public static final String MESSAGE_TEXT = "text";
    public static final String MESSAGE_SHOWED = "showed";
    public static final String MESSAGE_CLICKED = "clicked";
    private static final String PREFS = "xg_push_stand_in";

    private XGPushManager() {
    }

    public static void registerPush(Context context) {
        registerPush(context, null);
    }

    /** The account would bind the token on a push server; there is none, so it is not used. */
    public static void registerPush(Context context, String account) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        prefs.edit().putString("token", token).apply();
        send(context, new Intent(ACTION_FEEDBACK).putExtra(EXTRA_FEEDBACK_TYPE, FEEDBACK_REGISTER)
                .putExtra(EXTRA_ERROR_CODE, 0).putExtra(EXTRA_TOKEN, token));
    }

    public static void unregisterPush(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        send(context, new Intent(ACTION_FEEDBACK).putExtra(EXTRA_FEEDBACK_TYPE, FEEDBACK_UNREGISTER).putExtra(EXTRA_ERROR_CODE, 0));
    }

    /** The clicked message that launched the activity, or null for a plain launch. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || !MESSAGE_CLICKED.equals(intent.getStringExtra(EXTRA_MESSAGE_TYPE))) return null;
        return new XGPushClickedResult(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT),
                intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
    }

    private static void send(Context context, Intent intent) {
        if (XGPushConfig.debug) Log.d("XGPush", "send " + intent + " " + intent.getExtras());
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
