/*
 * Shows the current user's bikes for one status code taken from the arguments, with
 * pull-to-refresh, paging and a retry view, while a presenter runs the requests and answers
 * through the BikeListView callbacks. initDate creates the adapter and presenter, and initView
 * wires them to the list and inflates the error view, so both must run before bindEvent and before
 * the delayed refresh that initCustomFunction posts. The listener classes in this package drive
 * the package-private fields. Results from the detail screen update or remove one row in place
 * instead of reloading.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.easy.zhongzhong.BikeListContract;
import com.easy.zhongzhong.BikeListPresenterImpl;
import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.adapter.BikeListAdapter;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;

import java.util.List;

public class BikeListFragment extends BaseAppFragment implements BikeListContract.BikeListView {
    /**
     * Key under which newInstance stores the status and getIntentData reads it back.
     */
    private static final String BUNDLE_KEY_BIKE_STATUS = "bundle_key_bike_status";
    /**
     * Request code the item click listener uses when opening bike details; onActivityResult logs
     * it but dispatches on the result code alone.
     */
    static final int ACTIVITY_REQUEST_CODE = 10003;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content_list)
    RecyclerView bikeListView;

    /**
     * List filter, 0 when no arguments were set; it is sent with each refresh and load request and
     * decides whether an edited bike stays listed.
     */
    int bikeStatus;
    BikeListPresenterImpl impl;
    BikeListAdapter mAdapter;
    private View errorView;


    public static BikeListFragment newInstance(int bikeStatus) {
        BikeListFragment fragment = new BikeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_BIKE_STATUS, bikeStatus);
        fragment.setArguments(bundle);
        return fragment;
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
        if (getArguments() != null) {
            bikeStatus = getArguments().getInt(BUNDLE_KEY_BIKE_STATUS);
        }
    }

    @Override
    protected void initDate() {
        mAdapter = new BikeListAdapter();
        //设置加载动画
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        impl = new BikeListPresenterImpl();
        impl.attach(this);

    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        bikeListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LineDecoration decoration = new LineDecoration(getActivity());
        bikeListView.addItemDecoration(decoration);
        bikeListView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(bikeListView);
        mAdapter.disableLoadMoreIfNotFullPage();
        // Inflated against the list's parent without attaching it, so it gets that parent's layout
        // params but appears only after refreshFail sets it as the empty view.
        errorView = getActivity().getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) bikeListView.getParent(), false);
    }

    /**
     * Also rerun by BikeListRetryClickListener, so each tap on the error view posts another 500 ms
     * delayed refresh.
     */
    @Override
    protected void initCustomFunction() {
        //延时后显示刷新状态并加载列表
        swipeRefreshLayout.postDelayed(new BikeListDelayedRefresh(this), 500);
    }

    @Override
    protected void bindEvent() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging stays off until refreshSuccess turns it back on, so a load-more answer
                // cannot append rows to data the refresh is about to replace.
                mAdapter.setEnableLoadMore(false);
                impl.refreshList(GlobalVar.getUserInfo().getAppUserId(), bikeStatus);
            }
        });


        mAdapter.setOnLoadMoreListener(new BikeListLoadMoreListener(this), bikeListView);
        mAdapter.setOnItemClickListener(new BikeListItemClickListener(this));
        errorView.setOnClickListener(new BikeListRetryClickListener(this));

    }

    /**
     * replaceData swaps in the new list and drops rows appended by earlier paging; load-more is
     * re-enabled only once the new data is in place.
     */
    @Override
    public void refreshSuccess(List<BikeBean> list) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        mAdapter.replaceData(list);
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * Existing rows are left untouched; the error view is only registered as the adapter's empty
     * view, and the swipe layout is re-enabled for another pull.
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
        LogUtils.e("onActivityResult-BikeListFragment:{requestCode,resultCode}={" + requestCode + "," + resultCode + "}");

        // Only the result code is checked, so any result carrying
        // CarInfoActivity.ACTIVITY_RESULT_CODE is applied, whichever request started it.
        switch (resultCode) {
            case CarInfoActivity.ACTIVITY_RESULT_CODE:
                analysisCarInfoResult(data);
                break;
        }

    }


    /**
     * Missing status or lock extras read as -1, and when both are -1 nothing changes; a result
     * without a bike id matches no row because equals(null) is false.
     */
    private void analysisCarInfoResult(Intent data) {
        String bikeID = data.getStringExtra("activity_result_key_bike_bike_id");
        int bikeStatus = data.getIntExtra("activity_result_key_status", -1);
        int isLock = data.getIntExtra("activity_result_key_bike_using", -1);
        LogUtils.e("bikeID:" + bikeID + ";status:" + bikeStatus + ";isLock:" + isLock);

        if (bikeStatus == -1 && isLock == -1) {
            return;
        }


        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getBikeId().equals(bikeID)) {
                boolean needDelete = true;
                // The local bikeStatus is the new status from the result, while this.bikeStatus is
                // the list filter. With filter 12, status 2 keeps and updates the row and status 3
                // removes it; filters 11 to 14 also remove it when only a lock value came back.
                // Filter 15 keeps it unless the lock value is 1, and filter 10 or any other keeps
                // it.
                switch (this.bikeStatus) {
                    case 10:
                        needDelete = false;
                        break;
                    case 11:
                        if (bikeStatus == 1) {
                            needDelete = false;
                        }
                        break;
                    case 12:
                        if (bikeStatus == 2) {
                            needDelete = false;
                        }
                        break;
                    case 13:
                        if (bikeStatus == 3) {
                            needDelete = false;
                        }
                        break;
                    case 14:
                        if (bikeStatus == 4) {
                            needDelete = false;
                        }
                        break;
                    case 15:
                        if (isLock != 1) {
                            needDelete = false;
                        }
                        break;
                    default:
                        needDelete = false;
                        break;
                }
                if (needDelete) {
                    mAdapter.remove(i);
                } else {
                    if (bikeStatus != -1) {
                        mAdapter.getData().get(i).setStatus(bikeStatus);
                    }
                    if (isLock != -1) {
                        mAdapter.getData().get(i).setIsLocked(isLock);
                    }
                    // The adapter position adds the header count, since index i counts data rows
                    // only.
                    mAdapter.notifyItemChanged(i + mAdapter.getHeaderLayoutCount());
                }
                // Stops after the first match, which also avoids walking a list whose indices just
                // shifted after remove.
                return;
            }
        }
    }


}
