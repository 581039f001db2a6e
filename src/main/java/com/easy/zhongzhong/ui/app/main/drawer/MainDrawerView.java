/*
 * Scrollable navigation drawer whose rows open the app's screens. Construction inflates the drawer
 * layout, looks up the header and every row, and attaches one listener object per row. Each
 * listener keeps this view to use its package-visible context, and the car-manager listener also
 * uses that row's count. Construction then prepares circle-cropped Glide options that bypass both
 * caches. Callers use chageLayoutByRole to show or hide the car-manager and manager sections by
 * user level, setMyMessageNum and setRepairNum to feed row badges, and setNickName and
 * setHeadImage to fill the header.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;

public class MainDrawerView extends ScrollView {

    private ImageView mIvHead;
    private TextView mTvAccount;
    /**
     * Path of the head image last sent to Glide. An empty value means the default drawable is
     * shown or nothing has been loaded yet.
     */
    private String mHeadImage = "";
    private RequestOptions mRequestOptions;

    private LinearLayout mLlNormalUser;
    private MainDrawerItemView mMdvMyIdcard;
    private MainDrawerItemView mMdvMyWallet;
    private MainDrawerItemView mMdvMyMessage;
    private MainDrawerItemView mMdvMySetting;

    private LinearLayout mLlCarManagerUser;
    private MainDrawerItemView mMdvMyManagerQr;
    /**
     * Package-visible because CarManagerListClickListener reads its count.
     */
    MainDrawerItemView mMdvCarManager;
    private MainDrawerItemView mMdvMyManagerOpenQr;
    private MainDrawerItemView mMdvTourLeaseMgr;

    private LinearLayout mLlManagerUser;
    private MainDrawerItemView mMdvMyStatistics;
    private MainDrawerItemView mMdvMenberManager;

    /**
     * Package-visible so the click listener classes in this package can start activities with it.
     */
    Context context;

    public MainDrawerView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public MainDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public MainDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation has to come first; otherwise findViewById returns null and bindEvent fails on
        // the first row.
        inflate(context, R.layout.fragment_main_drawer, this);
        initView();
        bindEvent();
        // Each RequestOptions call returns an options object that is reassigned. With disk and
        // memory caches both skipped, every load fetches the image again instead of reusing a
        // cached copy.
        mRequestOptions = RequestOptions.circleCropTransform();
        mRequestOptions = mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        mRequestOptions = mRequestOptions.skipMemoryCache(true);
    }

    private void bindEvent() {

        mMdvMyIdcard.setOnClickListener(new MyInfoClickListener(this));
        mMdvMyWallet.setOnClickListener(new MyWalletClickListener(this));
        mMdvMyMessage.setOnClickListener(new MyMsgClickListener(this));
        mMdvMySetting.setOnClickListener(new SettingClickListener(this));
        mMdvMyManagerQr.setOnClickListener(new CarManagerQrClickListener(this));
        mMdvMyManagerOpenQr.setOnClickListener(new JustOpenQrClickListener(this));
        mMdvTourLeaseMgr.setOnClickListener(new TourLeaseSpotClickListener(this));
        mMdvCarManager.setOnClickListener(new CarManagerListClickListener(this));
        mMdvMyStatistics.setOnClickListener(new StatisticsSpotClickListener(this));
        mMdvMenberManager.setOnClickListener(new MemberSpotClickListener(this));
        // Setting even a do-nothing listener makes the avatar clickable, so it consumes taps on
        // it.
        mIvHead.setOnClickListener(new NoopClickListener(this));

    }

    private void initView() {
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvAccount = (TextView) findViewById(R.id.tv_account);
        mLlNormalUser = (LinearLayout) findViewById(R.id.ll_normal_user);
        mMdvMyIdcard = (MainDrawerItemView) findViewById(R.id.mdv_my_idcard);
        mMdvMyWallet = (MainDrawerItemView) findViewById(R.id.mdv_my_wallet);
        mMdvMyMessage = (MainDrawerItemView) findViewById(R.id.mdv_my_message);
        mMdvMySetting = (MainDrawerItemView) findViewById(R.id.mdv_my_setting);
        mLlCarManagerUser = (LinearLayout) findViewById(R.id.ll_car_manager_user);
        mMdvMyManagerQr = (MainDrawerItemView) findViewById(R.id.mdv_my_manager_qr);
        mMdvCarManager = (MainDrawerItemView) findViewById(R.id.mdv_car_manager);
        mMdvMyManagerOpenQr = (MainDrawerItemView) findViewById(R.id.mdv_my_manager_open__qr);
        mMdvTourLeaseMgr = (MainDrawerItemView) findViewById(R.id.mdv_tour_lease_mgr);
        mLlManagerUser = (LinearLayout) findViewById(R.id.ll_manager_user);
        mMdvMyStatistics = (MainDrawerItemView) findViewById(R.id.mdv_my_statistics);
        mMdvMenberManager = (MainDrawerItemView) findViewById(R.id.mdv_menber_manager);
    }

    /**
     * 依据角色改变布局
     */
    public void chageLayoutByRole() {
        // Both getUserInfo() and getUserLeve() are dereferenced, so a null from either throws
        // here.
        int role = GlobalVar.getUserInfo().getUserLeve().getId();

        // Level 2 shows only the car-manager section, and level 3 shows both sections. Levels -1,
        // 1, 4 and any other value hide both. The normal-user section is never changed here.
        switch (role) {
            case -1:
                mLlCarManagerUser.setVisibility(View.GONE);
                mLlManagerUser.setVisibility(View.GONE);
                break;
            case 1:
                mLlCarManagerUser.setVisibility(View.GONE);
                mLlManagerUser.setVisibility(View.GONE);
                break;
            case 2:
                mLlCarManagerUser.setVisibility(View.VISIBLE);
                mLlManagerUser.setVisibility(View.GONE);
                break;
            case 3:
                mLlCarManagerUser.setVisibility(View.VISIBLE);
                mLlManagerUser.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLlCarManagerUser.setVisibility(View.GONE);
                mLlManagerUser.setVisibility(View.GONE);
                break;
            default:
                mLlCarManagerUser.setVisibility(View.GONE);
                mLlManagerUser.setVisibility(View.GONE);
                break;
        }
    }

    public void setMyMessageNum(int num) {
        // The int becomes text for MainDrawerItemView.setNum, so 120 shows "99+" and 0 or a
        // negative number hides the badge.
        mMdvMyMessage.setNum(num + "");
    }

    public void setRepairNum(int num) {
        // CarManagerListClickListener later reads this count back through getNum and passes it to
        // the list screen.
        mMdvCarManager.setNum(num + "");
    }

    public void setNickName(String nickName) {
        mTvAccount.setText(StringUtils.removeEmpty(nickName));
    }

    public void setHeadImage(String headImage) {
        // The default head is used only when StringUtils.isEmpty reports an empty path and the
        // user is not logged in. A logged-in user with an empty path still takes the Glide branch.
        if (StringUtils.isEmpty(headImage) && !GlobalVar.getUserInfo().isLogin()) {
            mIvHead.setImageResource(R.drawable.icon_default_head_small);
            // Clearing the remembered path lets the next non-empty path load again, even if it
            // matches the image shown earlier.
            mHeadImage = "";
        } else {
            // Reloads only when the path differs from the last one loaded, so repeated calls do
            // not restart the request. The URL is RootApi.baseUrl followed by the stored path.
            if (!mHeadImage.equals(headImage)) {
                mHeadImage = headImage;
                // Uses the circle-crop, no-cache options built in init.
                Glide.with(this)
                        .load(ApiUrls.RootApi.baseUrl + mHeadImage)
                        .apply(mRequestOptions)
                        .into(mIvHead);
            }

        }
    }
}
