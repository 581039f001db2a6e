/*
 * Hosts a BikeTabFragment and a RepairListFragment, created lazily and switched by two tab
 * buttons, plus a badge showing a repair message count passed in the intent. tabSelect hides every
 * existing fragment, then adds or shows the chosen one in a single transaction and moves the
 * selected state between the tab views. Results carrying CarInfoActivity's result code are
 * forwarded to all fragments.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ui.app.setting.carmanager.carmanager.BikeTabFragment;
import com.easy.zhongzhong.ui.app.setting.carmanager.carmanager.RepairListFragment;
import com.flyco.tablayout.widget.MsgView;

import java.util.List;

public class CarManagerListActivity extends BaseAppCompatActivity {
    private static final String BUNDLE_KEY_REPAIR_MSG_NUMBER = "bundle_key_repair_msg_number";
    @BindView(R.id.ctb_title)
    CustomToolBar headerNavigation;
    @BindView(R.id.tv_all_tab_btn)
    TextView allTabBtn;
    @BindView(R.id.tv_repair_tab_btn)
    TextView repairTabBtn;
    @BindView(R.id.mv_num)
    MsgView msgView;

    private BikeTabFragment tabFragment;
    private RepairListFragment repairListFragment;
    /**
     * -1 means no tab is selected yet, so the first tabSelect call always goes through.
     */
    private int lastCheckIndex = -1;
    private TextView lastCheckView;

    /**
     * Builds the extras that getIntentData reads; the count travels as a string and is parsed
     * there.
     */
    public static Bundle CarManagerListActivityBundle(String msgNumber) {
        Bundle b = new Bundle();
        b.putString(BUNDLE_KEY_REPAIR_MSG_NUMBER, msgNumber);
        return b;
    }

    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_car_manager_list;
    }

    @Override
    protected void destoryPre() {
    }

    @Override
    protected void getIntentData() {
        // A missing or non-numeric count makes Integer.valueOf throw, which hides the badge. Zero
        // or a negative count also hides it, and counts above 99 show "99+". Example: "150" shows
        // "99+" and "7" shows "7".
        String msgNumber = getIntent().getStringExtra(BUNDLE_KEY_REPAIR_MSG_NUMBER);
        try {
            Integer number = Integer.valueOf(msgNumber);
            if (number <= 0) {
                msgView.setVisibility(View.GONE);
            } else {
                msgView.setVisibility(View.VISIBLE);
                msgView.setText(number + "");
                if (number > 99) {
                    msgView.setText("99+");
                } else {
                    msgView.setText(number + "");
                }
            }
        } catch (Exception e) {
            msgView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initCustomFunction() {
        // Opens the first tab on start.
        tabSelect(0, allTabBtn);
    }

    @Override
    protected void bindEvent() {
        headerNavigation.setRightTextBtnClickListener(new OpenLocationClickListener(this));
        allTabBtn.setOnClickListener(new FirstTabClickListener(this));
        repairTabBtn.setOnClickListener(new SecondTabClickListener(this));
    }

    /**
     * Returns at once when the tab is already selected. A fragment is added to R.id.fl on its
     * first selection and only shown afterwards, so its state survives tab switches. Opening the
     * second tab hides the badge. An unknown index still marks tabView selected but resets
     * lastCheckIndex to -1.
     */
    final void tabSelect(int tabIndex, TextView tabView) {
        if (lastCheckIndex == tabIndex) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hintFragment(transaction);
        lastCheckIndex = tabIndex;
        if (lastCheckView != null)
            lastCheckView.setSelected(false);
        lastCheckView = tabView;
        lastCheckView.setSelected(true);
        switch (tabIndex) {
            case 0:
                if (tabFragment == null) {
                    tabFragment = BikeTabFragment.newInstance();
                    transaction.add(R.id.fl, tabFragment);
                } else {
                    transaction.show(tabFragment);
                }
                break;
            case 1:
                if (repairListFragment == null) {
                    repairListFragment = RepairListFragment.newInstance();
                    transaction.add(R.id.fl, repairListFragment);
                } else {
                    transaction.show(repairListFragment);
                }
                if (msgView.getVisibility() == View.VISIBLE) {
                    msgView.setVisibility(View.GONE);
                }
                break;
            default:
                lastCheckIndex = -1;
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides whichever fragments exist, so only the one shown afterwards stays visible.
     */
    private void hintFragment(FragmentTransaction transaction) {
        if (tabFragment != null) {
            transaction.hide(tabFragment);
        }
        if (repairListFragment != null) {
            transaction.hide(repairListFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to every fragment of the support fragment manager, but only for
        // CarInfoActivity.ACTIVITY_RESULT_CODE; any other result is dropped.
        if (resultCode == CarInfoActivity.ACTIVITY_RESULT_CODE) {
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            for (Fragment f : fragments) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
