/*
 * Records request tags in a set. Subclasses add them through setUrl, addTag or cancelTag, and
 * cancelAll cancels each recorded tag through OkGo and then empties the set.
 */
package com.easy.zhongzhong;

import com.lzy.okgo.OkGo;

import java.util.HashSet;
import java.util.Set;

/**
 * MVP 中 model 的基类。请求以其 url 作 tag，记下的 tag 在 presenter detach 时一并取消
 */
public class BaseModel {

    private final Set<String> tags = new HashSet<>();

    protected void addTag(String tag) {
        // A null tag is skipped, so the set holds only real tags.
        if (tag != null) {
            tags.add(tag);
        }
    }

    protected void setUrl(String url) {
        addTag(url);
    }

    /**
     * 取消该 tag 上未完成的请求，并记下这个 tag（接着的新请求也用它）
     */
    protected void cancelTag(String tag) {
        if (tag != null) {
            OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), tag);
        }
        addTag(tag);
    }

    protected void cancelRequest(String tag) {
        cancelTag(tag);
    }

    void cancelAll() {
        for (String tag : tags) {
            OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), tag);
        }
        // Once the set is cleared, a second cancelAll finds nothing to cancel.
        tags.clear();
    }
}
