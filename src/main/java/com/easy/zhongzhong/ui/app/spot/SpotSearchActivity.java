/*
 * Runs the scenic-spot search screen. A presenter, attached in initDate and detached in
 * destoryPre, reports back through the SpotView methods with provinces, areas and search results.
 * Those callbacks fill the RecyclerViews and switch the empty view, divider and history panel on
 * or off. Search history is a list of "areaId,keyword" strings in linkedList: initCustomFunction
 * loads it from preferences, saveData2sp appends to it and onPause writes it back. The click,
 * focus, text and load-more handlers are separate classes that reach into this activity's
 * package-visible fields.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.SpotSearchContract;
import com.easy.zhongzhong.SpotSearchPresenterImpl;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.adapter.ProvinceListAdapter;
import com.easy.zhongzhong.adapter.SearchSpotAdapter;
import com.easy.zhongzhong.adapter.SpotHistoryAdapter;
import com.easy.zhongzhong.adapter.SpotListAdapter;
import com.easy.zhongzhong.bean.AreaBean;
import com.easy.zhongzhong.bean.ProvinceModel;
import com.easy.zhongzhong.bean.SpotBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SpotSearchActivity extends BaseAppCompatActivity
        implements SpotSearchContract.SpotView {


    private static final String INTENT_CURRENT_LOC = "intent_current_loc";
    public static final String RESULT_BEAN = "result_bean";

    @BindView(R.id.img_back_btn)
    ImageView mImgBackBtn;
    @BindView(R.id.ll_spot)
    LinearLayout llSpot;
    @BindView(R.id.tv_spot)
    TextView mTvSpot;
    @BindView(R.id.iv_spot)
    ImageView mIvSpot;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_spot)
    RecyclerView rvSpot;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    @BindView(R.id.tv_clear_history)
    TextView clearHistoryBtn;

    /**
     * Location text from the Intent; null when the extra is absent.
     */
    private String mCurLoc;


    @BindView(R.id.rv_search)
    RecyclerView rvSearch;//搜索结果列表

    @BindView(R.id.tv_cur_position)
    TextView tvCurPosition;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.view_empty)
    View emptyView;

    public static Intent getSpotSearchIntent(Context context, String intent_current_loc) {
        Intent intent = new Intent(context, SpotSearchActivity.class);
        intent.putExtra(INTENT_CURRENT_LOC, intent_current_loc);
        return intent;
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_spot_search;
    }

    @Override
    protected void destoryPre() {
        mImpl.detach();
    }

    @Override
    protected void getIntentData() {
        if (getIntent() != null)
            mCurLoc = getIntent().getStringExtra(INTENT_CURRENT_LOC);
    }

    @Override
    protected void initDate() {
        tvCurPosition.setText(String.format("我的位置：%s", StringUtils.removeEmpty(mCurLoc, "定位失败")));
        // The preferences helper, the history lists and the presenter are created here, so
        // initCustomFunction, onPause and destoryPre all depend on this method having run first.
        mPrefer = new com.easy.appcontroller.utils.apk.PreferencesHelper(getActivity(), "spotBean");
        linkedList = new LinkedList<>();
        spots = new ArrayList<>();
        mImpl = new SpotSearchPresenterImpl();
        mImpl.attach(this);

    }

    @Override
    protected void initView() {
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        rvProvince.setHasFixedSize(true);
        // Each list starts with no data; the presenter callbacks later fill it with replaceData or
        // addData.
        mProvinceAdapter = new ProvinceListAdapter(null);
        rvProvince.setAdapter(mProvinceAdapter);


        rvSpot.setLayoutManager(new LinearLayoutManager(this));
        rvSpot.setHasFixedSize(true);
        mSpotAdapter = new SpotListAdapter(null);
        rvSpot.setAdapter(mSpotAdapter);

        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setHasFixedSize(true);
        mSpotHistoryAdapter = new SpotHistoryAdapter(null);
        rvHistory.setAdapter(mSpotHistoryAdapter);

        //搜索结果列表
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setHasFixedSize(true);
        mSearchSpotAdapter = new SearchSpotAdapter(null);
        rvSearch.setAdapter(mSearchSpotAdapter);
    }

    @Override
    protected void initCustomFunction() {

        // Reads one stored record per key, in key_spot order, and takes the count from how many
        // entries the preferences hold; with three stored entries it reads key_one to key_three.
        for (int i = 0; i < mPrefer.readAll().size(); i++) {
            String record = mPrefer.readString(key_spot[i]);
            linkedList.add(record);
        }
        // spots is a separate display copy, so reversing it leaves linkedList in oldest-first
        // order for onPause and saveData2sp.
        spots.clear();
        // History is filled only when the panel is not already on screen, and the clear button
        // appears only when records exist.
        if (!rlHistory.isShown()) {
            rlHistory.setVisibility(View.VISIBLE);
            if (linkedList.size() > 0) { //如果含有搜索记录
                clearHistoryBtn.setVisibility(View.VISIBLE);
                for (int i = 0; i < linkedList.size(); i++) {
                    spots.add(linkedList.get(i));
                }
                // Shows the newest record first: records a, b, c in linkedList appear as c, b, a.
                Collections.reverse(spots);
                mSpotHistoryAdapter.replaceData(spots);
            }
        }
    }

    SpotListAdapter mSpotAdapter;
    ProvinceListAdapter mProvinceAdapter;
    SearchSpotAdapter mSearchSpotAdapter;

    @Override
    protected void bindEvent() {
        mImgBackBtn.setOnClickListener(new SpotSearchBackClickListener(this));//返回按钮
        llSpot.setOnClickListener(new SpotChooseToggleListener(this));//区县选择按钮
        mProvinceAdapter.setOnItemClickListener(new ProvinceClickListener(this));//省列表点击
        mSpotAdapter.setOnItemClickListener(new AreaClickListener(this));//点击区县
        // Area load-more is triggered from rvSpot and search load-more from rvSearch; each has its
        // own page counter below.
        mSpotAdapter.setOnLoadMoreListener(new SpotLoadMoreListener(this), rvSpot);//加载更多区县
        mEtSearch.setOnFocusChangeListener(new SearchFocusChangeListener(this));//输入框焦点改变监听
        mEtSearch.addTextChangedListener(new SearchTextWatcher(this));//搜索输入框内容改变监听
        mEtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));


        mSpotHistoryAdapter.setOnItemClickListener(new SearchHistoryClickListener(this));//点击搜索历史
        clearHistoryBtn.setOnClickListener(new SpotSearchClearHistoryListener(this));//清除搜索历史
        //搜索结果被点击
        mSearchSpotAdapter.setOnItemClickListener(new SpotSelectListener(this));

        mSearchSpotAdapter.setOnLoadMoreListener(new SearchSpotLoadMoreListener(this), rvSearch);


    }


    /**
     * In-memory history, oldest first; it is shared with the clear-confirm listener, which empties
     * it.
     */
    LinkedList<String> linkedList;
    /**
     * Preference key for each history position: the record at position i is saved under
     * key_spot[i], so the ten keys match the ten-record cap in saveData2sp.
     */
    private String[] key_spot = {"key_one", "key_two", "key_three", "key_four", "key_five", "key_six", "key_seven", "key_eight", "key_nine", "key_ten",};
    private List<String> spots;
    /**
     * Preferences helper over the store named spotBean, which holds the history records.
     */
    com.easy.appcontroller.utils.apk.PreferencesHelper mPrefer;
    SpotHistoryAdapter mSpotHistoryAdapter;

    @Override
    protected void onPause() {
        super.onPause();
        // Writes each record under the key for its position, so key_one holds the oldest record;
        // keys beyond the list's length are not written.
        for (int i = 0; i < linkedList.size(); i++) {
            mPrefer.save(key_spot[i], linkedList.get(i));
        }
    }

    //保存数据
    final void saveData2sp() {

        String tag = mEtSearch.getText().toString().trim();
        // Only a non-empty trimmed query is recorded; if no area is selected yet, mSelAreaId is
        // null and the record starts with "null,".
        if (!StringUtils.isEmpty(tag)) {
            // Entries have the form "areaId,keyword".
            String record = mSelAreaId + "," + tag;
            if (linkedList.size() < 10) { //如果搜索记录未超过10条
                linkedList.add(record);
            } else { //如果搜索记录已有10条
                // With ten records the head is dropped before the new one is added, so the list
                // stays at ten: k1..k10 becomes k2..k10 followed by the new record.
                linkedList.removeFirst();
                linkedList.addLast(record);
            }
        }
    }

    long mCurTime;
    static final int REQUEST_TIME = 2000;

    int mSpotCurPage;//点击区县查看每个景点的当前页数
    int mSearchCurPage;//当前搜索页数

    String mSelAreaId;//当前区县ID
    String provinceId;

    SpotSearchPresenterImpl mImpl;

    @Override
    public void getDataFailed(String err) {
        // Presenter errors are only shown as a toast; the lists keep their current data.
        ToastUtils.makeText(err);
    }

    @Override
    public void getProvinceSucceed(List<ProvinceModel> data) {
        // An empty province list hides the divider and shows the shared empty view; either way the
        // adapter is refreshed with the list.
        if (data.size() == 0) {
            tvLine.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            tvLine.setVisibility(View.VISIBLE);
            rvProvince.setVisibility(View.VISIBLE);
        }
        mProvinceAdapter.replaceData(data);
    }

    @Override
    public void getSpotSucceed(List<AreaBean> data) {
        rvSpot.setVisibility(View.VISIBLE);
        // A fresh area list restarts area paging at page 0.
        mSpotCurPage = 0;
        mSpotAdapter.replaceData(data);
    }

    @Override
    public void loadMoreSpotSucceed(List<AreaBean> data) {
        mSpotAdapter.addData(data);
        // An empty page after a full one is the end of the list.
        if (data.size() == 0) {
            mSpotAdapter.loadMoreEnd();
        } else {
            mSpotAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreSpotFailed(String err) {
        // Moves the area page counter back one so the failed page is not counted, then lets the
        // adapter show its load-failed state.
        mSpotCurPage--;
        ToastUtils.makeText(err);
        mSpotAdapter.loadMoreFail();
    }


    @Override
    public void getSearchSpotSucceed(List<SpotBean> data) {
        // This is the same empty view used for provinces, so a search with no hits shows it while
        // history is hidden and the results list is shown.
        if (data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        rlHistory.setVisibility(View.GONE);
        rvSearch.setVisibility(View.VISIBLE);
        // Search paging restarts at page 0 for each new result set.
        mSearchCurPage = 0;
        mSearchSpotAdapter.replaceData(data);
    }

    @Override
    public void loadMoreSearchSpotSucceed(List<SpotBean> data) {
        mSearchSpotAdapter.addData(data);
        // As with areas, an empty page ends search load-more; otherwise the adapter is told that
        // this page is done.
        if (data.size() == 0) {
            mSearchSpotAdapter.loadMoreEnd();
        } else {
            mSearchSpotAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadMoreSearchSpotFailed(String err) {
        // No toast is shown here; the counter is moved back and the adapter is marked failed.
        mSearchCurPage--;
        mSearchSpotAdapter.loadMoreFail();
    }
}
