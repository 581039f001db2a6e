/*
 * Binds each MessageBean to an item_message row through BaseQuickAdapter, which calls convert for
 * each row it binds.
 */
package com.easy.zhongzhong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.TimeUtils;
import com.easy.zhongzhong.bean.MessageBean;

import java.util.List;

/**
 * 我的消息: one row per message with its title, text and time.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Null title and text are replaced by "" before binding.
        helper.setText(R.id.tv_title, StringUtils.removeEmpty(item.getTitle()));
        helper.setText(R.id.tv_info, StringUtils.removeEmpty(item.getContent()));
        // Uses the default yyyy-MM-dd HH:mm:ss pattern in the device time zone; a createdAt of 0
        // is formatted as the epoch, not left blank.
        helper.setText(R.id.tv_time, TimeUtils.milliseconds2String(item.getCreatedAt()));
    }
}
