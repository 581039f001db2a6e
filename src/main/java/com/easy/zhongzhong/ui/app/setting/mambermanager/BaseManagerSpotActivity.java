/*
 * Lists the spots that a spot presenter returns for the current user in a recycler view, and
 * leaves the reaction to a tapped spot to subclasses through onSpotClick. The presenter and
 * adapter are created in initDate, and initCustomFunction and bindEvent rely on them already
 * existing. The empty and error views are inflated in initView. The presenter is detached in
 * destoryPre. Results come back through getSpotSuccessed or getSpotFailed, which either fill the
 * adapter or swap in one of the inflated views.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.SpotContract;
import com.easy.zhongzhong.SpotPresenterImpl;
import com.easy.zhongzhong.adapter.ManagerSpotAdapter;
import com.easy.zhongzhong.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseManagerSpotActivity extends BaseAppCompatActivity implements SpotContract.SpotView {
    private SpotPresenterImpl mManagerSpotImpl;
    @BindView(R.id.rlv_content)
    RecyclerView mRlvContent;
    ManagerSpotAdapter mSpotAdapter;
    private View notDataView;
    private View errorView;
    private List<AreaBean> mData;

    @Override
    protected int setLayout() {
        return R.layout.activity_manager_spot;
    }

    @Override
    protected void destoryPre() {
        mManagerSpotImpl.detach();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
        mManagerSpotImpl = new SpotPresenterImpl();
        mManagerSpotImpl.attach(this);

        mData = new ArrayList<>();
        mSpotAdapter = new ManagerSpotAdapter(mData);
        mRlvContent.setLayoutManager(new LinearLayoutManager(this));
        mRlvContent.setAdapter(mSpotAdapter);
    }

    @Override
    protected void initView() {
        // Inflated against the list's parent without attaching, so the adapter can later show it
        // as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRlvContent.getParent(), false);

        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRlvContent.getParent(), false);
    }

    @Override
    protected void initCustomFunction() {
        mManagerSpotImpl.getSpot(GlobalVar.getUserInfo().getAppUserId());
    }

    @Override
    protected void bindEvent() {
        mSpotAdapter.setOnItemClickListener(new SpotItemClickListener(this));
    }

    /**
     * Subclasses decide which screen a tapped spot opens; the bean is the adapter item at the
     * tapped position.
     */
    public abstract void onSpotClick(AreaBean bean);

    @Override
    public void getSpotSuccessed(List<AreaBean> listBean) {
        // An empty result shows the empty view; only a non-empty list is passed to addData.
        if (listBean == null || listBean.size() == 0)
            mSpotAdapter.setEmptyView(notDataView);
        else
            mSpotAdapter.addData(listBean);
    }

    @Override
    public void getSpotFailed(String msg) {
        // A failed load puts the error view where the list was and shows the message as a toast.
        mSpotAdapter.setEmptyView(errorView);
        ToastUtils.makeText(msg);
    }
}
