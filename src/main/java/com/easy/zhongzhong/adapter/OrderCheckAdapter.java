/*
 * Shows statement entries, one row per order, with amount plus a yuan unit, pay time, order name,
 * payment channel and order status. Empty text falls back to a dash placeholder through
 * StringUtils.removeEmpty. Switch statements map the channel and status codes to fixed labels.
 */
package com.easy.zhongzhong.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.bean.OrderInfoBean;
import com.easy.zhongzhong.StringUtils;

/**
 * 对账单
 */
public class OrderCheckAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {
    public OrderCheckAdapter() {
        // Starts with no data; rows are supplied to the adapter later.
        super(R.layout.item_check_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        String amount = item.getAmount() + "";
        // The amount is turned into text first, with "--" given as the fallback for empty text;
        // the yuan unit is appended either way.
        String amountText = StringUtils.removeEmpty(amount, "--");
        helper.setText(R.id.tv_title, amountText + "元");
        helper.setText(R.id.tv_time, StringUtils.removeEmpty(item.getPayTime(), "--"));
        // Unlike the amount and time, no fallback text is passed here.
        helper.setText(R.id.tv_action, StringUtils.removeEmpty(item.getOrderName()));

        /**
         * 1:余额 2:支付宝 3:微信
         */
        String froms = "--";
        // Codes other than 1 to 3 keep the "--" default.
        switch (item.getPayType()) {
            case 1:
                froms = "余额";
                break;
            case 2:
                froms = "支付宝";
                break;
            case 3:
                froms = "微信";
                break;
        }
        helper.setText(R.id.tv_from, froms);

        /**
         * 订单状态  1:交易未完成  2:交易完成  3:退款审核中  4:退款成功  5退款失败  6提现审核中 7提现成功 8提现失败 9已失效
         */
        String status = "";
        // Codes outside 1 to 9 leave the status view empty.
        switch (item.getOrderStatus()) {
            case 1:
                status = "交易未完成";
                break;
            case 2:
                status = "交易完成";
                break;
            case 3:
                status = "退款审核中";
                break;
            case 4:
                status = "退款成功";
                break;
            case 5:
                status = "退款失败";
                break;
            case 6:
                status = "提现审核中";
                break;
            case 7:
                status = "提现成功";
                break;
            case 8:
                status = "提现失败";
                break;
            case 9:
                status = "已失效";
                break;
        }
        helper.setText(R.id.tv_status, status);
    }
}
