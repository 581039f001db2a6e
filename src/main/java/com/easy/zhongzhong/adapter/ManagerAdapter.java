/*
 * Shows manager users in a list, one row per user, with nickname and mobile number. Each row also
 * shows a head image loaded with Glide from the API base URL joined to the user's image path.
 */
package com.easy.zhongzhong.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.R;

import java.util.List;

public class ManagerAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    /**
     * Shared by every row, so the error drawable is set once in the constructor and reused for
     * each load.
     */
    private final RequestOptions mRequestOptions = new RequestOptions();

    public ManagerAdapter(@Nullable List<UserInfoBean> data) {
        super(R.layout.item_manager_user, data);
        mRequestOptions.error(R.drawable.icon_default_head_small);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_mobile, item.getMobile());

        ImageView imageView = helper.getView(R.id.iv_head);
        //头像
        Glide.with(helper.itemView.getContext())
                .load(ApiUrls.RootApi.baseUrl + item.getHeadImage())
                .apply(mRequestOptions)
                .into(imageView);

    }
}
