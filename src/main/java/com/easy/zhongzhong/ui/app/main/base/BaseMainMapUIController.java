/*
 * Drives the controls around the main map: the side drawer, the avatar, the search and head
 * buttons, the map controller callbacks and the QR scan transition. On each resume it sets the
 * drawer's lock mode and contents from the login state, reloads the avatar only when its path has
 * changed, and resets a finished QR transition, and only after that does it call the base
 * onResume. After the system settings screen returns, location and storage permissions are
 * requested again. The back key closes an open drawer, or otherwise sends the user to the home
 * screen instead of closing the activity.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.bean.SpotBean;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;
import com.easy.zhongzhong.ui.app.repair.RepairDialog;
import com.gyf.barlibrary.OSUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

/**
 *     des:主页面地图UI控制类
 */

public class BaseMainMapUIController extends BaseMapControllerActivity {
    private static final String NAVIGATIONBAR_IS_MIN = "navigationbar_is_min";
    /**
     * Request codes in hex: 100 for the permission request, 101 for the return from settings, and
     * 102 and 103 for search and the spot list.
     */
    static final int REQUEST_CODE_PERMISSION = 0X0064;


    static final int REQUEST_CODE_SETTING = 0x0065;
    protected static final int REQUEST_CODE_SEARCH = 0X0066;
    protected static final int REQUEST_CODE_SPOT_LIST = 0X0067;


    /**
     * onResume hides the QR transition only when both this flag and isFromQr are true, and then
     * resets both to false.
     */
    boolean isShowQRTransition = false;//标识页面是否显示二维码扫描动画


    protected boolean isFromQr = false;
    private RequestOptions mRequestOptions;//头像显示options;
    //记录头像地址
    private String mHeadImage = "";
    List<SpotBean> mSpotList = null;


    protected RepairDialog mRepairDialog;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void titleColor() {
        super.titleColor();
        getImmersionBar().statusBarDarkFont(true).init();
        // Only on EMUI 3.1, an observer watches the navigation bar setting and passes changes to
        // the immersion bar.
        if(OSUtils.isEMUI3_1()){
            //适配华为手机虚拟导航键
            getContentResolver().registerContentObserver(Settings.System.getUriFor
                            (NAVIGATIONBAR_IS_MIN), true,
                    MapViewUtils.getStstusObserver(getImmersionBar(),NAVIGATIONBAR_IS_MIN,getContentResolver()));
        }
    }



    @Override
    protected void initDate() {
        // Base initialisation runs first, so the map and location client exist before this class
        // adds its own setup.
        super.initDate();
        mRequestOptions = RequestOptions.circleCropTransform();
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        mRequestOptions.skipMemoryCache(true);
    }

    @Override
    protected void onResume() {
        // A logged-in user gets an unlocked drawer labelled with a masked phone number; otherwise
        // the drawer is locked closed, the notification icon is hidden and both counts are zero.
        if(GlobalVar.getUserInfo().isLogin()){
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            String mobile = "";
            if(StringUtils.isEmpty(mobile)){
                mobile = StringUtils.removeEmpty(GlobalVar.getUserInfo().getMobile());
                try {
                    // Example: 12345678901 becomes 123****8901; a number shorter than 7 characters
                    // throws here, the exception is caught, and the unmasked number is shown.
                    mobile = mobile.substring(0,3)+"****"+mobile.substring(7,mobile.length());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            mMdvDrawer.setNickName(mobile);
        }else{
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mIvNotication.setVisibility(View.INVISIBLE);
            mMdvDrawer.setMyMessageNum(0);
            mMdvDrawer.setRepairNum(0);
        }
        mMdvDrawer.setHeadImage(GlobalVar.getUserInfo().getHeadImage());
        setHeadImage(GlobalVar.getUserInfo().getHeadImage());
        //判定是否要开启或者关闭drawer中的内容
        judegeDrawerLayoutByRole();
        //判定是否需要恢复动画
        if(isShowQRTransition&&isFromQr){
            isShowQRTransition = false;
            isFromQr = false;
            MapViewUtils.hideQRTransition(mIvTransitionQr,mTtansitionQr);
        }
        // Called last, so the base resume (map, location and sensor) runs after the drawer and
        // header have been updated.
        super.onResume();
    }

    /**
     * 事件绑定
     */
    @Override
    protected void bindEvent() {
        super.bindEvent();
        mLlSearch.setOnClickListener(new SpotSearchClickListener(this));
        mLlHead.setOnClickListener(new DrawerClickListener(this));
        mMncvMapController.setOnEvent(new BaseMainMapControllerListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case REQUEST_CODE_SETTING://从系统设置返回后重新申请权限
                // Only the settings request code is handled: the location and storage permission
                // request is started again, and OpenCarPermissionCallback receives the result.
                AndPermission.with(getActivity())
                        .requestCode(REQUEST_CODE_PERMISSION)
                        .permission(Permission.LOCATION,
                                Permission.STORAGE)
                        .callback(new OpenCarPermissionCallback(this))
                        .start();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else {
                // Instead of finishing, a home-screen intent sends the app to the background;
                // super is not called for the back key, so the activity stays alive.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置景点列表信息
     * @param listSub
     */
    protected void setSpotsList(List<SpotBean> listSub) {
        // Keeps the caller's list object itself; no copy is made here.
        mSpotList = listSub;
    }
    /**
     * 设置头像
     */
    protected void setHeadImage(String headImage){
        // The default icon is shown only when the path is empty and nobody is logged in. Otherwise
        // Glide loads baseUrl plus the path, and only when the path differs from the last one
        // loaded. Example: a logged-in user with an empty path matches the initial empty
        // mHeadImage, so nothing is loaded and the current image stays.
        if(StringUtils.isEmpty(headImage)
                &&!GlobalVar.getUserInfo().isLogin()){
            mIvHead.setImageResource(R.drawable.icon_default_head_small);
            this.mHeadImage = "";
        }else{
            if(!this.mHeadImage.equals(headImage)){
                this.mHeadImage = headImage;
                Glide.with(this)
                        .load(ApiUrls.RootApi.baseUrl+this.mHeadImage)
                        .apply(RequestOptions.circleCropTransform())
                        .into(mIvHead);
            }

        }

    }

    /**
     * 根据角色判断侧滑菜单的布局
     */
    protected void judegeDrawerLayoutByRole(){
        // Skipped when the drawer view is not bound.
        if(mMdvDrawer!=null)
            mMdvDrawer.chageLayoutByRole();
    }
    /**
     * 结束使用单车消息通知
     */
    protected void endUseBikeNotifity() {

    }
    /**
     * 骑行计费消息通知
     */
    protected void endCostNotify() {

    }

}
