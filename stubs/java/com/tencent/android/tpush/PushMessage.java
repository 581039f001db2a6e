// Stand-in for XG push (com.tencent.android.tpush): what a text message, a shown and a clicked notification carry.
package com.tencent.android.tpush;

abstract class PushMessage {
    private final String title;
    private final String content;
    private final String customContent;

    PushMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
