/*
 * Shows the user's order check list as pages in a RecyclerView, with pull-to-refresh and
 * load-more. onRefresh resets mPageNo to 1 and asks the presenter for a page, and
 * onLoadMoreRequested asks for the current mPageNo. The presenter answers through
 * getCheckListSuccessed or getCheckListFailed, which fill or extend the adapter and advance
 * mPageNo. Each of the two gestures is disabled while the other's request is in flight. The
 * presenter is attached in initDate and detached in destoryPre.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.OrderCheckContract;
import com.easy.zhongzhong.OrderCheckPresenterImpl;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.adapter.OrderCheckAdapter;
import com.easy.zhongzhong.bean.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CheckListActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OrderCheckContract.OrderCheckView {
    /**
     * Page size sent with each request; a reply with fewer rows than this marks the end of the
     * list.
     */
    private static int PAGE_ROW = 20;
    @BindView(R.id.ctb_title)
    CustomToolBar mCtbTitle;
    @BindView(R.id.lv_content)
    RecyclerView mLvContent;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private OrderCheckAdapter mCheckAdapter;
    private View errorView;
    private View notDataView;
    /**
     * Next page to request, counted from 1; onRefresh resets it, and a reply advances it only when
     * it holds at least one row.
     */
    private long mPageNo = 1;
    private OrderCheckPresenterImpl mWalletCheckImpl;

    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_check_list;
    }

    @Override
    protected void destoryPre() {
        mWalletCheckImpl.detach();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
        mWalletCheckImpl = new OrderCheckPresenterImpl();
        mWalletCheckImpl.attach(this);
    }

    @Override
    protected void initView() {
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mCheckAdapter = new OrderCheckAdapter();
        mLvContent.setLayoutManager(new LinearLayoutManager(this));
        mCheckAdapter.setOnLoadMoreListener(this, mLvContent);
        mCheckAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mLvContent.setAdapter(mCheckAdapter);
        // Stops the load-more footer from firing while the first page does not fill the screen.
        mCheckAdapter.disableLoadMoreIfNotFullPage();
        // The empty and error views are inflated once against the list's parent without being
        // attached, and later set as the adapter's empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mLvContent.getParent(), false);
        notDataView.setOnClickListener(new EmptyViewRefreshListener(this));
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mLvContent.getParent(), false);
        errorView.setOnClickListener(new ErrorViewRefreshListener(this));
    }

    @Override
    protected void initCustomFunction() {
        // After 500 ms, AutoRefreshTask shows the spinner and loads page 1.
        mSwipeLayout.postDelayed(new AutoRefreshTask(this), 500);
    }

    @Override
    protected void bindEvent() {
        mCtbTitle.setBackBtnClickListener(new BackToWalletListener(this));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getActivity(), MyWalletActivity.class));
        finish();
    }

    @Override
    public void getCheckListSuccessed(List<OrderInfoBean> data) {
        // Either reply stops the spinner and turns pull-to-refresh back on, since
        // onLoadMoreRequested turned it off.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        if (data == null) {
            data = new ArrayList<>();
        }
        // Page 1 replaces the whole list and shows the empty view if no rows came back; later
        // pages are appended.
        if (mPageNo == 1) {
            mCheckAdapter.replaceData(data);
            if (data == null || data.size() == 0) {
                mCheckAdapter.setEmptyView(notDataView);
            }
        } else {
            mCheckAdapter.addData(data);
        }
        mCheckAdapter.loadMoreComplete();
        // Example: with PAGE_ROW 20, a reply of 12 rows ends load-more, and a reply of 20 keeps it
        // on for another page.
        if (data.size() < PAGE_ROW) {
            mCheckAdapter.loadMoreEnd();
        } else {
            mCheckAdapter.setEnableLoadMore(true);
        }
        // An empty reply leaves mPageNo unchanged, so the next load-more asks for the same page
        // again.
        if (data.size() > 0) {
            mPageNo = mPageNo + 1;
        }

    }

    @Override
    public void getCheckListFailed(String message) {
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        mCheckAdapter.loadMoreFail();
        ToastUtils.makeText(message);
        // Tapping the error view reloads page 1 through ErrorViewRefreshListener.
        mCheckAdapter.setEmptyView(errorView);
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        // Load-more stays off until the first page arrives, so a footer request cannot overlap the
        // refresh.
        mCheckAdapter.setEnableLoadMore(false);
        // The presenter takes the page number and page size as strings.
        mWalletCheckImpl.getCheckList(mPageNo + "", PAGE_ROW + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked during a load-more, so mPageNo cannot be reset while that
        // request is pending.
        mSwipeLayout.setEnabled(false);
        mWalletCheckImpl.getCheckList(mPageNo + "", PAGE_ROW + "");
    }
}
