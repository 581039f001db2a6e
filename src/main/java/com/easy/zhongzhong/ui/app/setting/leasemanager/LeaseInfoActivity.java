/*
 * Shows one lease record: a header of lease details and a paged, pull-to-refresh list of the
 * leased bikes. The intent carries the record id and whether the manager or the guide view asked.
 * initCustomFunction either answers a blank id with an exit dialog or asks LeasePresenterImpl for
 * the lease info. On success it stores infoBean, redraws the header and then requests the first
 * page of bikes by the record's id; later pulls refresh only the list unless infoBean is missing.
 * Failures place an error view in the list.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.base.adapter.recycle.LineDecoration;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.LeaseContract;
import com.easy.zhongzhong.LeasePresenterImpl;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.TimeUtils;
import com.easy.zhongzhong.adapter.LeaseBikeAdapter;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.bean.LeaseInfoBean;

import java.util.List;
import java.util.Locale;

public class LeaseInfoActivity extends BaseAppCompatActivity implements LeaseContract.LeaseView {
    @BindView(R.id.header_navigation)
    CustomToolBar headerNavigation;
    @BindView(R.id.tv_scenic_spot_name)
    TextView scenicSpotView;//景区名
    @BindView(R.id.tv_mobile_phone)
    TextView guideMobilePhoneView;//手机号码
    @BindView(R.id.tv_bike_number)
    TextView leaseBikeNumberView;//租赁辆数
    @BindView(R.id.tv_start_time)
    TextView leaseStartTimeView;//租赁起始时间
    @BindView(R.id.tv_end_time)
    TextView leaseEndTimeView;//租赁结束时间
    @BindView(R.id.tv_sum_time)
    TextView leaseSumTimeView;//租赁总时长
    @BindView(R.id.tv_rest_time)
    TextView leaseRestTimeView;//租赁剩余时长
    @BindView(R.id.tv_using_bike_hint)
    TextView usingBikeHintView;//当前有XX辆单车在使用中
    @BindView(R.id.srl_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_using_bike_list)
    RecyclerView usingBikeListView;
    LeaseBikeAdapter leaseBikeAdapter;
    LeasePresenterImpl presenter;
    /**
     * Most recently loaded lease. It is null before the first success and after getLeaseInfoFail,
     * and null makes pull-to-refresh reload the lease instead of only the bike list.
     */
    LeaseInfoBean infoBean;
    /**
     * Empty-state view for failures. It is inflated with the list's parent only for layout params,
     * is not attached, and is shown through the adapter's setEmptyView.
     */
    private View errorView;
    //参数:租赁详情是否是管理后台进行查询
    boolean isManager = false;
    private static final String BUNDLE_KEY_IS_MANAGER = "bundle_key_is_manager";
    //参数:请求租赁详情所用的标识
    String requestTag = "";
    private static final String BUNDLE_KEY_REQUEST_TAG = "bundle_key_request_tag";

    /**
     * Both factories put the record id and the mode flag in the intent. The flag picks the title
     * and is passed with every lease info request.
     */
    public static Intent getIntentByManager(Context context, String rentRecordId) {
        return getIntent(context, rentRecordId, true);
    }

    public static Intent getIntentByGuide(Context context, String rentRecordId) {
        return getIntent(context, rentRecordId, false);
    }

    private static Intent getIntent(Context context, String rentRecordId, boolean isManager) {
        Intent intent = new Intent(context, LeaseInfoActivity.class);
        intent.putExtra(BUNDLE_KEY_REQUEST_TAG, rentRecordId);
        intent.putExtra(BUNDLE_KEY_IS_MANAGER, isManager);
        return intent;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_lease_info;
    }

    @Override
    protected void destoryPre() {
        // Guarded because presenter is only created in initDate.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    protected void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the defaults stay: guide mode and an empty tag, which initCustomFunction
        // answers with the error dialog.
        if (bundle != null) {
            //获取是否为管理后台请求
            isManager = bundle.getBoolean(BUNDLE_KEY_IS_MANAGER);
            //获取请求标识
            requestTag = bundle.getString(BUNDLE_KEY_REQUEST_TAG, "");
        }
    }

    @Override
    protected void initDate() {
        presenter = new LeasePresenterImpl();
        presenter.attach(this);
    }

    @Override
    protected void initView() {
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        headerNavigation.setNavTitle(isManager ? "租赁详情" : "车辆列表");
        leaseBikeAdapter = new LeaseBikeAdapter();
        usingBikeListView.setLayoutManager(new LinearLayoutManager(this));
        usingBikeListView.setAdapter(leaseBikeAdapter);
        usingBikeListView.addItemDecoration(new LineDecoration(getActivity()));
        // Draws the header before any data arrives; fields that a new LeaseInfoBean leaves at -1
        // or empty show their placeholders.
        refreshView(new LeaseInfoBean());
        errorView = getActivity().getLayoutInflater()
                .inflate(R.layout.view_error, (ViewGroup) usingBikeListView.getParent(), false);
    }

    /**
     * Each number or time shows a dash placeholder when it is -1, and each text field shows a
     * placeholder when empty. Times are formatted with TimeUtils.TIME_HHMMSS.
     */
    private void refreshView(LeaseInfoBean bean) {
        String scenicSpot = StringUtils.isEmpty(bean.getScenicAreaName()) ?
                "未知" : getFormatString("当前景区:%s", bean.getScenicAreaName());
        scenicSpotView.setText(scenicSpot);
        String guideMobilePhone = StringUtils.isEmpty(bean.getMobile()) ?
                "-----------" : bean.getMobile();
        guideMobilePhoneView.setText(guideMobilePhone);
        String leaseBikeNumber = bean.getOpenLockNum() == -1 ?
                "--辆" : getFormatString("%d辆", bean.getOpenLockNum());
        leaseBikeNumberView.setText(leaseBikeNumber);
        String leaseStartTime = bean.getBeginTime() == -1 ?
                "--:--:--" : TimeUtils.milliseconds2String(bean.getBeginTime(), TimeUtils.TIME_HHMMSS);
        leaseStartTimeView.setText(leaseStartTime);
        String leaseEndTime = bean.getEndTime() == -1 ?
                "--:--:--" : TimeUtils.milliseconds2String(bean.getEndTime(), TimeUtils.TIME_HHMMSS);
        leaseEndTimeView.setText(leaseEndTime);
        String leaseSumTime = bean.getRentTime() == -1 ?
                "--小时" : getFormatString("%d小时", bean.getRentTime());
        leaseSumTimeView.setText(leaseSumTime);
        // Remaining time is the end time minus the device clock at the moment the header is drawn,
        // so it changes only when refreshView runs again.
        String leaseRestTime = bean.getEndTime() == -1 ?
                "--" : getRestTime(bean.getEndTime() - System.currentTimeMillis());
        leaseRestTimeView.setText(leaseRestTime);
        String usingBikeHint = "--辆单车正在使用中";
        // Length of the leading count to colour: 2 for the "--" placeholder, otherwise its digit
        // count. For example, 12 colours the first 2 characters of "12辆单车正在使用中".
        int spanStart = 2;
        if (bean.getCurrentOpenNum() != -1) {
            usingBikeHint = getFormatString("%d辆单车正在使用中", bean.getCurrentOpenNum());
            spanStart = String.valueOf(bean.getCurrentOpenNum()).length();
        }
        SpannableString spannableString = new SpannableString(usingBikeHint);
        spannableString.setSpan(new ForegroundColorSpan(0xFF20B7A3), 0,
                spanStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        usingBikeHintView.setText(spannableString);
    }

    /**
     * Formats with the device's default locale.
     */
    private String getFormatString(String formatString, Object... args) {
        return String.format(Locale.getDefault(), formatString, args);
    }

    /**
     * Splits a millisecond span into whole days, hours and minutes and drops the seconds. For
     * example, 90,061,000 ms is 1 day, 1 hour and 61,000 ms left, giving "1天1小时1分钟"; 3,600,000 ms
     * gives "1小时0分钟".
     */
    private String getRestTime(long restTime) {
        // A lease already past its end time shows 0分钟.
        if (restTime < 0) {
            return "0分钟";
        } else {
            String result = "";
            long day = restTime / (24 * 60 * 60 * 1000);
            long hour = (restTime % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
            long minute = (restTime % (60 * 60 * 1000) / (60 * 1000));
            if (day != 0) {
                result = day + "天";
            }
            // "N天" has at least two characters, so this is true exactly when days were written.
            // Hours then follow even when zero, as in "2天0小时5分钟", while without days a zero hour
            // is left out.
            if (result.length() > 1) {
                result += hour + "小时";
            } else {
                if (hour != 0) {
                    result = hour + "小时";
                }
            }
            // Minutes are always appended, so a span under one minute gives "0分钟".
            return result + minute + "分钟";
        }
    }

    @Override
    protected void initCustomFunction() {
        //当请求标识为空时不进行后续的操作
        if (requestTag.equals("")) {
            // The dialog is not cancelable, so its negative button and that button's
            // DialogFinishListener are the only way to close it.
            new MaterialDialog.Builder(getActivity()).title("错误")
                    .content("租赁详情数据有误\n请退出后重试")
                    .negativeText("退出")
                    .onNegative(new DialogFinishListener(this))
                    .cancelable(false)
                    .show();
        } else {
            //当请求中没有错误时进行页面的初始化
            presenter.getLeaseInfo(requestTag, isManager);
        }
    }

    @Override
    protected void bindEvent() {
        //条目子控件点击监听
        leaseBikeAdapter.setOnItemChildClickListener(new LeaseBikeItemChildClickListener(this));
        //刷新监听事件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //当租赁id为空时,重新尝试通过自己请求的id来刷新信息
                if (infoBean == null || StringUtils.isEmpty(infoBean.getRecordId())) {
                    presenter.getLeaseInfo(requestTag, isManager);
                } else {
                    // Paging is switched off while the first page is reloaded; only
                    // refreshLeaseBikeListSuccess switches it back on.
                    leaseBikeAdapter.setEnableLoadMore(false);
                    presenter.refreshLeaseBikeList(infoBean.getRecordId());
                }
            }
        });
        //加载失败后的刷新监听
        errorView.setOnClickListener(new LeaseInfoRefreshClickListener(this));
        //申请加载更多的监听
        leaseBikeAdapter.setOnLoadMoreListener(new LeaseBikeLoadMoreListener(this),
                usingBikeListView);
    }

    @Override
    public void getLeaseInfoSuccess(LeaseInfoBean leaseInfoBean) {
        // Stored first so that later pulls can refresh the list by this record id.
        infoBean = leaseInfoBean;
        refreshView(leaseInfoBean);
        //需要开启刷新租赁车辆
        presenter.refreshLeaseBikeList(leaseInfoBean.getRecordId());
    }

    @Override
    public void getLeaseInfoFail(String msg) {
        // Shows the error view in the list and clears infoBean, so the next pull requests the
        // lease info again rather than just the bike list.
        leaseBikeAdapter.setEmptyView(errorView);
        // Stops the refresh spinner and keeps pull-to-refresh usable; the same pair of calls
        // appears in each refresh and failure callback below.
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        ToastUtils.makeText("暂时无法获取到信息，请稍后再试");
        infoBean = null;
    }

    @Override
    public void refreshLeaseBikeListSuccess(List<BikeBean> leaseBikeList) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        // The first page replaces whatever was shown, and paging is then re-enabled for the
        // following pages.
        leaseBikeAdapter.replaceData(leaseBikeList);
        leaseBikeAdapter.setEnableLoadMore(true);
    }

    @Override
    public void refreshLeaseBikeListFail(String msg) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        ToastUtils.makeText("刷新数据失败:" + msg);
        // The error view becomes the empty view, which shows only while the adapter holds no
        // items.
        leaseBikeAdapter.setEmptyView(errorView);
    }

    @Override
    public void loadLeaseBikeListSuccess(List<BikeBean> leaseBikeList) {
        // Appends the next page; loadMoreComplete lets the adapter request another page when the
        // end of the list is reached again.
        leaseBikeAdapter.addData(leaseBikeList);
        leaseBikeAdapter.loadMoreComplete();
    }

    @Override
    public void loadLeaseBikeListFail(String msg) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(true);
        // loadMoreFail puts the adapter's load-more footer into its failed state.
        leaseBikeAdapter.loadMoreFail();
        ToastUtils.makeText("加载数据失败:" + msg);
    }
}
