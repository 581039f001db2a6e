/*
 * Fetches a page of user messages with a GET request that sends the user id, the timestamp as text
 * and a fixed page size of 10. The request is tagged with its own URL, and cancelTag is called
 * with that same URL before each new request. MessageCallback receives the reply.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.bean.MessageBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class MessageModelImpl extends MessageContract.MessageModel {

    @Override
    public void getMessage(String userId, long timestamp, Callback<BaseObjectBean<List<MessageBean>>> callback) {
        cancelTag(ApiUrls.UserApi.userMessagesUrl);
        OkGo.<BaseObjectBean<List<MessageBean>>>get(ApiUrls.UserApi.userMessagesUrl)
                .params("appUserId", userId)
                .params("timestamp", timestamp +"")
                .params("pageRow", "10")
                .tag(ApiUrls.UserApi.userMessagesUrl)
                .execute(new MessageCallback(this, callback));
    }

}
