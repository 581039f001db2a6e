/*
 * Hosts the bike lists as child-fragment pages of a ViewPager, linked to a TabLayout whose tabs
 * get a custom view titled from BikeListVpAdapter. All setup happens in initDate, which therefore
 * needs the bound views; the other hooks are empty. Activity results are forwarded to every child
 * page.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppFragment;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.adapter.BikeListVpAdapter;

/**
 * 车辆管理分类标签
 */
public class BikeTabFragment extends BaseAppFragment {
    @BindView(R.id.tab_bike_style)
    TabLayout tabLayout;
    @BindView(R.id.vp_list_content)
    ViewPager viewPager;

    private BikeListVpAdapter vpAdapter;

    public static BikeTabFragment newInstance() {
        return new BikeTabFragment();
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_bike_tab;
    }

    @Override
    protected void destoryPre() {

    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
        // The child fragment manager makes the pages children of this fragment, so
        // getChildFragmentManager().getFragments() lists them when results are forwarded.
        vpAdapter = new BikeListVpAdapter(getChildFragmentManager());
        viewPager.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(viewPager);
        initTab();

    }


    /**
     * 设置tab样式
     */
    private void initTab() {
        // initTab must follow setupWithViewPager, which creates one tab per adapter page; before
        // that getTabAt would return null.
        for (int i = 0; i < vpAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            tab.setCustomView(R.layout.item_tab_bike_style);

            // Only the first tab is marked selected here, matching the pager's default first page.
            if (i == 0) {
                tab.getCustomView().setSelected(true);
            }

            TextView tabTv = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            tabTv.setText(vpAdapter.getPageTitle(i));
        }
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

    /**
     * The bike lists are children of this fragment, so the activity's results reach them only
     * through here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment f : getChildFragmentManager().getFragments()) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

}
