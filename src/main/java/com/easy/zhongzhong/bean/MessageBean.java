/*
 * One message as the message list returns it: title, content and creation time, read through
 * getters only.
 */
package com.easy.zhongzhong.bean;

/**
 * 我的消息
 */
public class MessageBean {

    private String title;
    private String content;
    /**
     * 创建时间，毫秒；也用作翻页的时间戳
     */
    private long createdAt;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
