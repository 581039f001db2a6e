/*
 * Declares the view, model and presenter for loading a user's messages. The model's callback
 * receives the whole BaseObjectBean wrapper rather than just the list, and the view gets the
 * unwrapped MessageBean list or a failure message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MessageBean;

import java.util.List;

public interface MessageContract {

    interface MessageView extends BaseView {
        void getMessageSuccessed(List<MessageBean> bean);

        void getMessageFailed(String msg);

    }


    abstract class MessageModel extends BaseModel {

        public abstract void getMessage(String appUserId, long timestamp, Callback<BaseObjectBean<List<MessageBean>>> callback);

    }

    /**
     * 持有view
     */
    abstract class MessagePresenter extends BasePresenter<MessageView, MessageModel> {

        public abstract void getMessage(String appUserId, long timestamp);
    }

}
