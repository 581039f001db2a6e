// Stand-in for XG push (com.tencent.android.tpush): a message passed through to the app.
package com.tencent.android.tpush;

public class XGPushTextMessage extends PushMessage {
    XGPushTextMessage(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
