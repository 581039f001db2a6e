/*
 * Settings screen with four rows: check for a new version, clear the cache, open the about page
 * and log out. All its work is in bindEvent, which gives each row its own click listener holding a
 * reference back to this activity. Slide-back is enabled, and the other lifecycle hooks are empty.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.zhongzhong.R;

public class SettingActivity extends BaseAppCompatActivity {

    @BindView(R.id.ll_my_new_version)
    LinearLayout mLlMyNewVersion;
    @BindView(R.id.ll_my_clean)
    LinearLayout mLlMyClean;

    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @BindView(R.id.ll_my_about)
    LinearLayout mLlMyAbout;
    @BindView(R.id.ll_my_logout)
    LinearLayout mLlMyLogout;

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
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

    }

    @Override
    protected void initCustomFunction() {

    }

    @Override
    protected void bindEvent() {
        mLlMyNewVersion.setOnClickListener(new CheckVersionClickListener(this));
        mLlMyClean.setOnClickListener(new CleanCacheClickListener(this));
        mLlMyAbout.setOnClickListener(new OpenAboutClickListener(this));
        mLlMyLogout.setOnClickListener(new LogoutClickListener(this));
    }




}
