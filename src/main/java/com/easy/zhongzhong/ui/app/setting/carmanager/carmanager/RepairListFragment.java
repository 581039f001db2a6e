/*
 * Shows the current user's bikes from TimedBikeListPresenterImpl with pull-to-refresh, paging
 * keyed by upload time and a retry view. initDate builds the adapter and presenter, and initView
 * wires them to the list, so both must run before bindEvent and before the delayed refresh from
 * initCustomFunction. The listener classes in this package use the package-private fields. A
 * detail-screen result with the confirm-repair extra set to 1 removes that bike's row.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.base.adapter.recycle.LineDecoration;
import com.easy.appcontroller.base.view.BaseAppFragment;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.TimedBikeListContract;
import com.easy.zhongzhong.TimedBikeListPresenterImpl;
import com.easy.zhongzhong.adapter.RepairListAdapter;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;

import java.util.List;

public class RepairListFragment extends BaseAppFragment implements TimedBikeListContract.TimedBikeListView {
    /**
     * Request code declared for this list; onActivityResult does not check it and dispatches on
     * the result code.
     */
    static final int ACTIVITY_REQUEST_CODE = 10001;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content_list)
    RecyclerView repairListView;
    /**
     * Presenter, attached in initDate and detached in destoryPre; the load-more listener also asks
     * it whether more pages exist.
     */
    TimedBikeListPresenterImpl impl;
    RepairListAdapter mAdapter;
    /**
     * Inflated once in initView and shown as the adapter's empty view after a failed refresh.
     */
    private View errorView;


    public static RepairListFragment newInstance() {
        return new RepairListFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected void destoryPre() {
        impl.detach();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
        mAdapter = new RepairListAdapter();
        //设置加载动画
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        impl = new TimedBikeListPresenterImpl();
        impl.attach(this);

    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        repairListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LineDecoration decoration = new LineDecoration(getActivity());
        repairListView.addItemDecoration(decoration);
        repairListView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(repairListView);
        mAdapter.disableLoadMoreIfNotFullPage();
        // Inflated against the list's parent without attaching it, so it uses that parent's layout
        // params but appears only after refreshFail sets it.
        errorView = getActivity().getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) repairListView.getParent(), false);

    }

    /**
     * The 500 ms delay is posted on the swipe layout, so initView must have bound it first.
     */
    @Override
    protected void initCustomFunction() {
        //延时后显示刷新状态并加载列表
        swipeRefreshLayout.postDelayed(new RepairListDelayedRefresh(this), 500);
    }

    @Override
    protected void bindEvent() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled while the refresh request runs, so paging cannot append to
                // a list that is about to be replaced. refreshSuccess turns it back on.
                mAdapter.setEnableLoadMore(false);
                impl.refreshList(GlobalVar.getUserInfo().getAppUserId());
            }
        });

        mAdapter.setOnLoadMoreListener(new RepairListLoadMoreListener(this), repairListView);
        mAdapter.setOnItemClickListener(new CarListItemClickListener(this));
        mAdapter.setOnItemChildClickListener(new CarLocationClickListener(this));
        errorView.setOnClickListener(new CustomFunctionClickListener(this));
    }

    @Override
    public void refreshSuccess(List<BikeBean> list) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        // replaceData drops rows appended by earlier paging; load-more is re-enabled only after
        // the new data is in.
        mAdapter.replaceData(list);
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * Existing rows stay; the error view is only registered as the empty view, and the swipe
     * layout is re-enabled.
     */
    @Override
    public void refreshFail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        ToastUtils.makeText(message);
        mAdapter.setEmptyView(errorView);
    }

    @Override
    public void loadSuccess(List<BikeBean> list) {
        mAdapter.addData(list);
        mAdapter.loadMoreComplete();
    }

    /**
     * Also called by RepairListLoadMoreListener when it finds no last item.
     */
    @Override
    public void loadFail(String message) {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setEnabled(true);
        mAdapter.loadMoreFail();
        ToastUtils.makeText(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult-RepairListFragment:{requestCode,resultCode}={" + requestCode + "," + resultCode + "}");

        // Only the result code is checked, so any CarInfoActivity result is handled, whichever
        // request started it.
        switch (resultCode) {
            case CarInfoActivity.ACTIVITY_RESULT_CODE:
                analysisCarInfoResult(data);
                break;
        }

    }

    /**
     * A missing confirm-repair extra reads as -1 and leaves the list alone, and a missing bike id
     * matches no row. Status and lock extras are ignored here.
     */
    private void analysisCarInfoResult(Intent data) {
        String bikeID = data.getStringExtra("activity_result_key_bike_bike_id");
        int confirmRepair = data.getIntExtra("activity_result_key_bike_confirm_repair", -1);
        if (confirmRepair == 1) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getBikeId().equals(bikeID)) {
                    // Returning right after remove stops the loop before it walks indices that
                    // have just shifted, and removes only the first match.
                    mAdapter.remove(i);
                    return;
                }
            }
        }

    }
}
