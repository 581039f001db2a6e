// Stand-in for XG push (com.tencent.android.tpush): a notification the user clicked.
package com.tencent.android.tpush;

public class XGPushClickedResult extends PushMessage {
    XGPushClickedResult(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
