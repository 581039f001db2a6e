/*
 * Shows income totals for one scenic area and a paged list of its records, using a record
 * presenter for both requests. The area id comes from the intent built by getInstance. Paging is
 * keyed by timestamp: zero asks for the first page, and after each full page it holds the last
 * record's creation time for the next request. While a refresh runs, load more is disabled, and
 * while a page loads, pull to refresh is disabled; both result methods turn pull to refresh back
 * on.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.RecordContract;
import com.easy.zhongzhong.RecordPresenterImpl;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.adapter.ManagerStaticAdapter;
import com.easy.zhongzhong.bean.StaticRecordBean;
import com.easy.zhongzhong.bean.StaticThreeIncome;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, RecordContract.RecordView {
    @BindView(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @BindView(R.id.tv_month_money)
    TextView mTvMonthMoney;
    @BindView(R.id.tv_history_money)
    TextView mTvHistoryMoney;
    @BindView(R.id.rvl_content)
    RecyclerView mRvlContent;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.ll_today)
    LinearLayout mLlToday;
    @BindView(R.id.ll_month)
    LinearLayout mLlMonth;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;

    private static final String AREA_ID = "areaId";
    /**
     * The area id from the intent, sent with every record and income request; RefreshRunnable
     * reads it as well.
     */
    String mAreaId;

    RecordPresenterImpl mStaticImpl;

    private ManagerStaticAdapter mStaticAdapter;
    private View notDataView;
    private View errorView;

    private List<StaticRecordBean> mData;

    /**
     * Zero requests the first page and tells getRecordListSuccessed to replace the list instead of
     * appending to it.
     */
    private long timestamp = 0;
    /**
     * Page size sent with each request; a reply with fewer rows marks the last page.
     */
    private static int PAGE_ROW = 10;// 每页条数

    public static Intent getInstance(Context context, String areaId) {
        Intent intent = new Intent(context, StatisticsActivity.class);
        intent.putExtra(AREA_ID, areaId);
        return intent;
    }

    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void destoryPre() {
        mStaticImpl.detach();
    }

    @Override
    protected void getIntentData() {
        mAreaId = getIntent().getStringExtra(AREA_ID);
        // A null or empty id shows a toast and finishes the activity, since every request needs
        // the area.
        if (StringUtils.isEmpty(mAreaId)) {
            ToastUtils.makeText("景区有误");
            finish();
        }
    }

    @Override
    protected void initDate() {
        mStaticImpl = new RecordPresenterImpl();
        mStaticImpl.attach(this);

        mData = new ArrayList<>();
        mStaticAdapter = new ManagerStaticAdapter(mData);
        mRvlContent.setLayoutManager(new LinearLayoutManager(this));
        mRvlContent.setAdapter(mStaticAdapter);
    }

    @Override
    protected void initView() {
        mSwipeLayout.setOnRefreshListener(this);
        mStaticAdapter.setOnLoadMoreListener(this, mRvlContent);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mStaticAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mStaticAdapter.disableLoadMoreIfNotFullPage();
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRvlContent.getParent(), false);
        // Tapping the empty view reloads the first page; the error view below gets the same
        // behaviour.
        notDataView.setOnClickListener(new RefreshClickListener(this));

        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRvlContent.getParent(), false);
        errorView.setOnClickListener(new RetryClickListener(this));
    }

    @Override
    protected void initCustomFunction() {
        // Starts the first load half a second later through RefreshRunnable, which also shows the
        // spinner and fetches the income totals.
        mSwipeLayout.postDelayed(new RefreshRunnable(this), 500);
    }

    @Override
    protected void bindEvent() {
        // 当天收益
        mLlToday.setOnClickListener(new TodayMoneyClickListener(this));
        // 本月收益
        mLlMonth.setOnClickListener(new MonthMoneyClickListener(this));
        // 历史收益
        mLlHistory.setOnClickListener(new HistoryMoneyClickListener(this));
    }

    /**
     * Shows a dialog with the given title, the amount text as its content, and one confirm button.
     */
    final void showMoneyDialog(String title, String strMoney) {
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .positiveText("确定")
                .content(strMoney)
                .show();
    }

    @Override
    public void getThreeInComeSuccessed(StaticThreeIncome bean) {
        double allStatistics = bean.getAllStatistics();
        double monthStatistics = bean.getMonthStatistics();
        double dayStatistics = bean.getDayStatistics();
        // Totals appear as plain double strings, so 12.5 shows as "12.5" and 3 as "3.0"; the money
        // dialogs copy this same text.
        mTvHistoryMoney.setText("" + allStatistics);
        mTvMonthMoney.setText("" + monthStatistics);
        mTvTodayMoney.setText("" + dayStatistics);
    }

    @Override
    public void getThreeInComeFailed(String message) {
        // On failure each total shows "--", and the money dialogs then display that as is.
        mTvHistoryMoney.setText("--");
        mTvMonthMoney.setText("--");
        mTvTodayMoney.setText("--");
    }

    @Override
    public void getRecordListSuccessed(List<StaticRecordBean> list) {
        // Refresh and load more both end here, so the spinner stops and pull to refresh is usable
        // again.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        // For the first page, old rows are cleared before adding; an empty reply shows the empty
        // view and turns load more off.
        if (timestamp == 0) {
            mStaticAdapter.getData().clear();
            mStaticAdapter.notifyDataSetChanged();
            if (list == null || list.size() == 0) {
                mStaticAdapter.setEmptyView(notDataView);
                mStaticAdapter.loadMoreEnd();
                mStaticAdapter.loadMoreComplete();
                mStaticAdapter.setEnableLoadMore(false);
                return;
            }
            // Turns back on the load more that onRefresh disabled before the request.
            mStaticAdapter.setEnableLoadMore(true);
        }
        mStaticAdapter.addData(list);
        // 不足一页时直接加载完毕，否则记下最后一条的时间用于加载下一页
        if (list.size() < PAGE_ROW) {
            mStaticAdapter.loadMoreEnd();
            mStaticAdapter.setEnableLoadMore(false);
        } else {
            timestamp = list.get(list.size() - 1).getCreatedAt();
        }
        mStaticAdapter.loadMoreComplete();
    }

    @Override
    public void getRecordListFailed(String message) {
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        // Marks the load more footer as failed and sets the error view as the empty view.
        mStaticAdapter.loadMoreFail();
        mStaticAdapter.setEmptyView(errorView);
    }

    @Override
    public void onRefresh() {
        // Resetting timestamp makes the reply replace the list; load more stays off until that
        // reply arrives.
        timestamp = 0;
        mStaticAdapter.setEnableLoadMore(false);
        mStaticImpl.getRecordList(GlobalVar.getUserInfo().getAppUserId(), mAreaId, timestamp, PAGE_ROW);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull to refresh is disabled while a page loads, so a refresh cannot reset timestamp
        // during the request; both result methods enable it again.
        mSwipeLayout.setEnabled(false);
        mStaticImpl.getRecordList(GlobalVar.getUserInfo().getAppUserId(), mAreaId, timestamp, PAGE_ROW);
    }
}
