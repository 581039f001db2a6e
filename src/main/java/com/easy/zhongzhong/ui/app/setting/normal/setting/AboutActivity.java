/*
 * About screen that shows a fixed version label and opens the privacy page when the notice text is
 * tapped. Only initView and bindEvent do work; the other hooks the base activity requires are left
 * empty.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.widget.TextView;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.zhongzhong.R;

public class AboutActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_app_version)
    TextView mTvAppVersion;

    @BindView(R.id.tv_user_attention)
    TextView mTvUserAttention;

    @Override
    protected int setLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void destoryPre() {

    }


    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initView() {
        // The label is hard-coded, not read from the installed package.
        mTvAppVersion.setText("V 1.2.0");
    }

    @Override
    protected void initCustomFunction() {

    }

    @Override
    protected void bindEvent() {
        mTvUserAttention.setOnClickListener(new PrivacyClickListener(this));
    }


}
