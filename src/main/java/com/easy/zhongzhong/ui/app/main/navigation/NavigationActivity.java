/*
 * Shows the activity_navigation layout, and ButterKnife binds its fl_content frame. Every hook the
 * base activity asks for is empty, so this class reads no intent data, loads nothing and binds no
 * events, and the frame stays empty unless something outside this class fills it.
 */
package com.easy.zhongzhong.ui.app.main.navigation;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.zhongzhong.R;

/**
 * A screen holding one content frame; nothing in the app opens it yet.
 */
public class NavigationActivity extends BaseAppCompatActivity {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @Override
    protected int setLayout() {
        return R.layout.activity_navigation;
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

    }
}
