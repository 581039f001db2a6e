/*
 * Shows a paged list of lease records for one scenic area and lets the user publish a new one. The
 * area arrives in the launching Intent. The activity is its own swipe-refresh and load-more
 * listener and is the view of TourPresenterImpl, which calls back getTourListSuccessed or
 * getTourListFailed. The page counter ties these together: onRefresh resets it to 0, each
 * non-empty result advances it, and load-more asks for its current value. Returning from
 * PublishGuideActivity with RESULT_OK reloads the first page.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.TimeUtils;
import com.easy.zhongzhong.TourContract;
import com.easy.zhongzhong.TourPresenterImpl;
import com.easy.zhongzhong.adapter.GuideBean;
import com.easy.zhongzhong.adapter.TourLeaseAdapter;
import com.easy.zhongzhong.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁车辆管理
 */
public class LeaseManagerActivity extends BaseAppCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        TourContract.TourView {

    private static final String AREA = "area";
    public static final int REQUEST_PUBLISH_GUIDE = 1000;
    /**
     * Page size sent to the presenter, and the threshold for deciding that the last page has
     * arrived.
     */
    private static int PAGE_ROW = 50;

    public static Intent getInstance(Context context, AreaBean areaBean) {
        Intent intent = new Intent(context, LeaseManagerActivity.class);
        intent.putExtra(AREA, areaBean);
        return intent;
    }

    @BindView(R.id.ctb_title)
    CustomToolBar mCtbTitle;
    @BindView(R.id.tv_spit_name)
    TextView mTvSpitName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_tour_lease)
    RecyclerView mLvContent;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private TourPresenterImpl mImpl;
    TourLeaseAdapter mAdapter;
    AreaBean area;
    /**
     * Index of the next page to request; 0 means the next result replaces the list rather than
     * extending it.
     */
    private long page = 0;
    private View notDataView, errorView;

    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_lease_manager;
    }

    @Override
    protected void destoryPre() {
        if (null != mImpl) mImpl.detach();
    }

    @Override
    protected void getIntentData() {
        // Without an area nothing can be loaded, so the screen closes; later setup steps still
        // guard against a null area.
        area = (AreaBean) getIntent().getSerializableExtra(AREA);
        if (area == null) {
            finish();
        }
    }

    @Override
    protected void initDate() {
        // The adapter created here is used by initView and bindEvent, so this step has to run
        // before them.
        mImpl = new TourPresenterImpl();
        mImpl.attach(this);
        mAdapter = new TourLeaseAdapter();
    }

    @Override
    protected void initView() {
        if (area!=null) {
            mTvSpitName.setText(area.getScenicAreaName());
        }
        mTvTime.setText(TimeUtils.milliseconds2String(System.currentTimeMillis(), TimeUtils.TIME_HHMM));
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mLvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(this, mLvContent);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mLvContent.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
        //设置RecyclerView 空布局 and error布局
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mLvContent.getParent(), false);
        notDataView.setOnClickListener(new ManagerEmptyRefreshListener(this));
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mLvContent.getParent(), false);
        errorView.setOnClickListener(new ManagerErrorRefreshListener(this));
    }


    @Override
    protected void initCustomFunction() {
        // The first load is posted 500 ms later, and it is skipped entirely when no area was
        // supplied.
        if (null != area) {
            //延时加载
            mSwipeLayout.postDelayed(new ManagerInitialRefreshRunnable(this), 500);
        }
    }

    @Override
    protected void bindEvent() {
        mCtbTitle.setRightTextBtnClickListener(new PublishGuideClickListener(this));
        mAdapter.setOnItemClickListener(new ManagerItemClickListener(this));
    }

    @Override
    public void onRefresh() {
        page = 0;
        // Load-more stays off while page 0 is in flight so the two requests can't overlap; success
        // turns it back on only for a full page.
        mAdapter.setEnableLoadMore(false);
        mImpl.getTourList(area.getScenicAreaId(), page + "", PAGE_ROW + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // Mirrors onRefresh: swipe-to-refresh is disabled during a page load and re-enabled by
        // either result callback.
        mSwipeLayout.setEnabled(false);
        mImpl.getTourList(area.getScenicAreaId(), page + "", PAGE_ROW + "");
    }

    @Override
    public void getTourListSuccessed(List<GuideBean> list) {
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        if (list == null) {
            list = new ArrayList<>();
        }
        // On a first-page result the old rows are dropped, and the empty view is set when the page
        // has no rows.
        if (page == 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            if (list==null || list.size()==0){
                mAdapter.setEmptyView(notDataView);
            }
        }
        mAdapter.addData(list);
        mAdapter.loadMoreComplete();
        // For example, with PAGE_ROW 50, a 50-row page enables load-more and moves page from 0 to
        // 1; a following 30-row page ends load-more and page becomes 2.
        if (list.size() < PAGE_ROW) {
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.setEnableLoadMore(true);
        }
        // An empty page leaves page unchanged, so a later load-more asks for the same index again.
        if (list.size() > 0) {
            page++;
        }
    }

    @Override
    public void getTourListFailed(String msg) {
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        mAdapter.loadMoreFail();
        ToastUtils.makeText(msg);
        // The error view becomes the adapter's empty view. A failure leaves page unchanged, so a
        // retry requests the same index.
        mAdapter.setEmptyView(errorView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Set when PublishGuideActivity finishes with RESULT_OK. The spinner is switched
                // on by hand because setRefreshing(true) does not itself call onRefresh.
                case REQUEST_PUBLISH_GUIDE:
                    mSwipeLayout.setRefreshing(true);
                    onRefresh();
                    break;
            }
        }
    }
}
