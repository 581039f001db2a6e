/*
 * Shows the user's messages in a pull-to-refresh list that loads pages by timestamp. initDate
 * creates the presenter and adapter, and initView uses that adapter to wire the swipe layout, the
 * list and the empty and error views. initCustomFunction starts the first refresh half a second
 * later. Refresh and load-more both ask the presenter for messages with the current timestamp, and
 * the answer comes back through getMessageSuccessed or getMessageFailed. The timestamp field is
 * the paging cursor: zero means a first page, and after each non-empty page it holds the creation
 * time of that page's last message.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.MessageContract;
import com.easy.zhongzhong.MessagePresenterImpl;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.adapter.MessageAdapter;
import com.easy.zhongzhong.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MyMsgActivity extends BaseAppCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MessageContract.MessageView {
    /**
     * Paging cursor sent with each request; 0 marks a fresh load, so getMessageSuccessed clears
     * the list only while it is 0.
     */
    private long timestamp = 0;


    /**
     * Page size: a page with fewer items than this is taken as the last one, so a page of 7 ends
     * loading more.
     */
    private static int PAGE_ROW = 10;
    @BindView(R.id.lv_content)
    RecyclerView mLvContent;
    private MessageAdapter mMessageAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private List<MessageBean> mData;
    private MessagePresenterImpl mUserMsgImpl;


    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_msg;
    }

    @Override
    protected void destoryPre() {
        mUserMsgImpl.detach();
    }

    @Override
    protected void getIntentData() {

    }


    @Override
    protected void initDate() {

        mUserMsgImpl = new MessagePresenterImpl();
        // Attached before any request, so the presenter has this view to report to through
        // getMessageSuccessed or getMessageFailed.
        mUserMsgImpl.attach(this);
        mData = new ArrayList<MessageBean>();
        mMessageAdapter = new MessageAdapter(mData);
    }

    private View notDataView;
    private View errorView;

    @Override
    protected void initView() {
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mLvContent.setLayoutManager(new LinearLayoutManager(this));//线性布局
        mMessageAdapter.setOnLoadMoreListener(this, mLvContent);
        mMessageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mLvContent.setAdapter(mMessageAdapter);
        // Keeps load-more from firing when the first page does not fill the screen.
        mMessageAdapter.disableLoadMoreIfNotFullPage();
        // Inflated against the list's parent without attaching, so it gets matching layout params
        // but is shown only through setEmptyView.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mLvContent.getParent(), false);
        notDataView.setOnClickListener(new MsgRefreshClickListener(this));
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mLvContent.getParent(), false);

        errorView.setOnClickListener(new MsgErrorRetryClickListener(this));
    }

    @Override
    protected void initCustomFunction() {
        // Posts the first load 500 ms after setup; InitialRefreshRunnable shows the spinner and
        // then calls onRefresh.
        mSwipeLayout.postDelayed(new InitialRefreshRunnable(this), 500);
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    public void getMessageSuccessed(List<MessageBean> messageBeans) {
        // Re-enables pull-down, which onLoadMoreRequested turns off while a page is loading.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        // A zero cursor means this answer is for a refresh, so old items are dropped and an empty
        // result shows the empty view.
        if (timestamp == 0) {
            mMessageAdapter.getData().clear();
            if (messageBeans == null || messageBeans.size() == 0) {
                mMessageAdapter.setEmptyView(notDataView);
            }
        }
        mMessageAdapter.addData(messageBeans);
        mMessageAdapter.loadMoreComplete();


        // For example, 10 items keeps load-more on, while 4 items marks the end of the list.
        if (messageBeans.size() < PAGE_ROW)//如果当前页的item数目小于分页数目，说明是最后一页
        {
            mMessageAdapter.loadMoreEnd();
        } else {
            mMessageAdapter.setEnableLoadMore(true);//否则就说明还没到最后一页
        }
        // The cursor moves only on a non-empty page, so an empty page leaves it unchanged.
        if (messageBeans.size() > 0) {
            timestamp = messageBeans.get(messageBeans.size() - 1).getCreatedAt();//设置当前时间戳为这一批数据中的最后一个
        }

    }


    @Override
    public void getMessageFailed(String msg) {

        // Stops both spinners and lets the user pull again, then shows the message as a toast and
        // sets the error view as the empty view.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        mMessageAdapter.loadMoreFail();
        ToastUtils.makeText(msg);
        mMessageAdapter.setEmptyView(errorView);
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor to 0 makes the next success replace the list instead of appending
        // to it.
        timestamp = 0;
        // Load-more is off during a refresh so the two requests do not overlap;
        // getMessageSuccessed turns it back on when a full page arrives.
        mMessageAdapter.setEnableLoadMore(false);
        mUserMsgImpl.getMessage(GlobalVar.getUserInfo().getAppUserId(), timestamp);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-down is blocked while a page loads, so a refresh cannot reset the cursor
        // mid-request; both result callbacks enable it again.
        mSwipeLayout.setEnabled(false);
        mUserMsgImpl.getMessage(GlobalVar.getUserInfo().getAppUserId(), timestamp);
    }
}
