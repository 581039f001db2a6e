/*
 * Lists the managers of one scenic area, whose id arrives as an intent extra, and lets the user
 * add or delete them. initDate must run before initCustomFunction and bindEvent, because both use
 * the presenter and adapter it creates. The presenter reports back through the ManagerView
 * callbacks below. The add and delete flows live in separate listener classes that read the
 * package-visible fields mManagerImpl, mAreaId and mManagerAdapter and write mPosition and
 * mUserInfo. Each successful add or delete reloads the whole list.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.DensityUtils;
import com.easy.zhongzhong.ManagerContract;
import com.easy.zhongzhong.ManagerPresenterImpl;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.adapter.ManagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:景区会员管理
 */

public class MemberManagerActivity extends BaseAppCompatActivity implements ManagerContract.ManagerView {
    /**
     * Extra key shared by getInstance, which writes the area id, and getIntentData, which reads
     * it.
     */
    private static final String AREA_ID = "areaId";
    @BindView(R.id.ctb_title)
    CustomToolBar mCtbTitle;
    @BindView(R.id.rlv_content)
    RecyclerView mRlvContent;

    /**
     * Builds the launch intent carrying the area id; getIntentData closes the screen if
     * StringUtils.isEmpty reports the id empty.
     */
    public static Intent getInstance(Context context, String areaId) {
        Intent intent = new Intent(context, MemberManagerActivity.class);
        intent.putExtra(AREA_ID, areaId);
        return intent;
    }

    /**
     * Set from the intent and sent with every presenter call, including the calls made from the
     * listener classes.
     */
    String mAreaId;
    /**
     * Created and attached in initDate and detached in destoryPre; the confirm listeners call it
     * for adding and deleting.
     */
    ManagerPresenterImpl mManagerImpl;
    private List<UserInfoBean> mData;
    /**
     * Starts backed by mData; getManagersScuccessed replaces its contents in place.
     */
    ManagerAdapter mManagerAdapter;
    /**
     * 删除字体的高度
     */
    private int height = 10;
    /**
     * initView makes this paint white, anti-aliased 14sp text and uses it to set height to half
     * the measured height of the two-character delete label.
     */
    private Paint paint;
    private View notDataView;
    private View errorView;

    @Override
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_member_manager;
    }

    @Override
    protected void destoryPre() {
        mManagerImpl.detach();
    }

    @Override
    protected void getIntentData() {
        mAreaId = getIntent().getStringExtra(AREA_ID);
        // A missing or empty id shows a toast and closes the screen.
        if (StringUtils.isEmpty(mAreaId)) {
            ToastUtils.makeText("景区有误");
            finish();
        }
    }

    @Override
    protected void initDate() {
        mManagerImpl = new ManagerPresenterImpl();
        // Attaching makes this activity the ManagerView that receives the presenter's results.
        mManagerImpl.attach(this);
        mData = new ArrayList<>();
        // The adapter starts on the empty mData list; rows appear only after getManagers reports
        // back.
        mManagerAdapter = new ManagerAdapter(mData);
        mRlvContent.setLayoutManager(new LinearLayoutManager(this));
        mRlvContent.setAdapter(mManagerAdapter);
    }

    @Override
    protected void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.sp2px(getActivity(), 14.0F));
        paint.setColor(Color.WHITE);
        Rect rect = new Rect();
        paint.getTextBounds("删除", 0, 2, rect);
        // Half the label's bound height; for example, a label 20 px tall gives 10, the same as the
        // field's starting value.
        height = rect.height() / 2;
        // Both state views are inflated against the RecyclerView's parent for layout params but
        // not attached; the adapter later shows one of them as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRlvContent.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRlvContent.getParent(), false);
    }

    @Override
    protected void initCustomFunction() {
        // Loads the list using the logged-in user's id from GlobalVar and this screen's area id;
        // the same call is repeated after each successful add or delete.
        mManagerImpl.getManagers(GlobalVar.getUserInfo().getAppUserId(), mAreaId);
    }

    @Override
    protected void bindEvent() {
        // The toolbar's right text button starts the add flow, and a long press on a row starts
        // the delete flow.
        mCtbTitle.setRightTextBtnClickListener(new AddManagerClickListener(this));
        mManagerAdapter.setOnItemLongClickListener(new ManagerLongClickListener(this));
    }

    //region 获取管理员接口回调
    @Override
    public void getManagersScuccessed(List<UserInfoBean> data) {
        // Clears the adapter's backing list directly, then addData appends the new rows and
        // refreshes the list.
        mManagerAdapter.getData().clear();
        mManagerAdapter.addData(data);
        // Only a null or empty result installs the no-data view; a non-empty result leaves
        // whatever empty view was set before.
        if (data == null || data.size() == 0) {
            mManagerAdapter.setEmptyView(notDataView);
        }
    }

    @Override
    public void getManagersFailed(String error) {
        ToastUtils.makeText(error);
        // Existing rows are kept; the error view becomes the adapter's empty view and shows only
        // while the list has no rows.
        mManagerAdapter.setEmptyView(errorView);
    }
    //endregion

    //region 添加管理员回调
    @Override
    public void addManagerScuccessed() {
        // A successful add reloads the whole list instead of inserting one row.
        mManagerImpl.getManagers(GlobalVar.getUserInfo().getAppUserId(), mAreaId);
    }

    @Override
    public void addManagerFailed(String error) {
        ToastUtils.makeText(error);
    }
    //endregion

    //region 删除管理员回调
    int mPosition;
    /**
     * ManagerLongClickListener sets mPosition and mUserInfo on every long press, before it checks
     * whether the row is valid.
     */
    UserInfoBean mUserInfo;

    @Override
    public void deleteManagerScuccessed() {
        ToastUtils.makeText("删除成功");
        // A successful delete reloads the full list from the presenter instead of removing the row
        // locally.
        mManagerImpl.getManagers(GlobalVar.getUserInfo().getAppUserId(), mAreaId);
    }

    @Override
    public void deleteManagerFailed(String error) {
        // The presenter's error text is not shown; the user sees a fixed failure message.
        ToastUtils.makeText("删除失败");
    }
    //endregion
}
