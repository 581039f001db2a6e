// Stand-in for XG push (com.tencent.android.tpush): a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult extends PushMessage {
    XGPushShowedResult(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
