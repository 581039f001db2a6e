/*
 * Drives the main map screen. At start-up it attaches a login presenter and a main presenter, logs
 * a stored user in again and registers for push. Each location update asks for map points unless a
 * walking route is drawn, and chargePoint turns the reply into spot and bike markers. Riding is
 * tracked through the bike id in GlobalVar's user info: isUserBike shows or hides the ride panel
 * and requests the ride cost, whose result starts PeriodicTimer, and the end-ride and end-cost
 * callbacks clear that id again. Results from the search, spot-list and QR screens feed into the
 * same state.
 */
package com.easy.zhongzhong.ui.app.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.easy.appcontroller.base.app.BaseApplication;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.utils.apk.ApkUpdateManager;
import com.easy.zhongzhong.CoordinateTransformUtil;
import com.easy.zhongzhong.DistanceComparator;
import com.easy.zhongzhong.LoginContract;
import com.easy.zhongzhong.LoginPresenterImpl;
import com.easy.zhongzhong.MainContract;
import com.easy.zhongzhong.MainPresenterImpl;
import com.easy.zhongzhong.PeriodicTimer;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.bean.AreaBean;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.bean.MainMapPointsBean;
import com.easy.zhongzhong.bean.MainMsgNumBean;
import com.easy.zhongzhong.bean.MapPointBean;
import com.easy.zhongzhong.bean.OpenCarBean;
import com.easy.zhongzhong.bean.SpotBean;
import com.easy.zhongzhong.bean.UserBikeBean;
import com.easy.zhongzhong.ui.app.main.base.BaseMainMapUIController;
import com.easy.zhongzhong.ui.app.main.dialog.CarCheckCloseDialog;
import com.easy.zhongzhong.ui.app.main.view.EndUseCarActivity;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends BaseMainMapUIController implements LoginContract.LoginView, MainContract.MainView {

    /**
     * Created in initView and replaced in endUseBikeFailed; before a new one is shown, the old
     * instance is removed if it is still added.
     */
    CarCheckCloseDialog mCarCheckCloseDialog;

    /**
     * Used at start-up to log a stored user in again; the outcome arrives in loginComplete or
     * loginError.
     */
    private LoginPresenterImpl mLoginImpl;
    //路线搜索
    private RoutePlanSearch mRoutePlanSearch = null;
    /**
     * Created and attached in initDate and detached in destoryPre and onDestroy. It sends the map
     * point, message count, ride cost, end-ride and end-cost requests whose results come back to
     * the MainView callbacks below.
     */
    MainPresenterImpl mMainImpl;
    //用户结束用车对话框
    private MaterialDialog mEndUseDialog;
    /**
     * 终点
     */
    LatLng mRouterTargetLL = null;


    @Override
    protected void onResume() {
        // Unread counts are requested only for a logged-in user; the result arrives in
        // getMsgNumSuccessed.
        if (GlobalVar.getUserInfo().isLogin()) {
            mMainImpl.getMsgNum(GlobalVar.getUserInfo().getAppUserId());
        }
        // With no bike id held, a leftover check-close dialog is removed, isUserBike clears the
        // riding state and the ride timer is stopped. mEndUseDialog and mCarCheckCloseDialog are
        // both created in initView, so the null check on the first also covers the second.
        if (StringUtils.isEmpty(GlobalVar.getUserInfo().getBikeId())) {
            if (mEndUseDialog != null) {
                if (mCarCheckCloseDialog.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(mCarCheckCloseDialog).commit();
                }
            }

            isUserBike(GlobalVar.getUserInfo().getBikeId());
            PeriodicTimer.getInstance().stop();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same cleanup as onResume when no bike is held, except that the ride timer is not stopped
        // here.
        final String bikeId = GlobalVar.getUserInfo().getBikeId();
        if (StringUtils.isEmpty(bikeId)) {
            if (mEndUseDialog != null) {
                if (mCarCheckCloseDialog.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(mCarCheckCloseDialog).commit();
                }
            }
            isUserBike(GlobalVar.getUserInfo().getBikeId());
        }

    }

    @Override
    protected void onDestroy() {
        // Both presenters attached in initDate are detached here, and the route search created
        // there is destroyed before super runs.
        mMainImpl.detach();
        mLoginImpl.detach();
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void destoryPre() {
        super.destoryPre();
        mMainImpl.detach();
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Both presenters are attached before any request goes out. For a stored session, login is
        // sent with the saved mobile and an empty code.
        mMainImpl = new MainPresenterImpl();
        mMainImpl.attach(this);
        mLoginImpl = new LoginPresenterImpl();
        mLoginImpl.attach(this);
        // A logged-in user registers for push with the app user id as account; otherwise the
        // device registers without one.
        if (GlobalVar.getUserInfo().isLogin()) {
            mLoginImpl.login(GlobalVar.getUserInfo().getMobile(), "");
            XGPushManager.registerPush(BaseApplication.contextRef.get(), GlobalVar.getUserInfo().getAppUserId());
        } else {
            XGPushManager.registerPush(BaseApplication.contextRef.get());
        }
        // bindEvent sets the result listener on this instance, so it has to exist before bindEvent
        // runs.
        mRoutePlanSearch = RoutePlanSearch.newInstance();
    }

    @Override
    protected void initView() {
        super.initView();
        mCarCheckCloseDialog = new CarCheckCloseDialog();
        // Indeterminate, non-cancelable progress dialog. endUseBikeStart shows it, and it stays up
        // until endUseBikeSuccessed or endUseBikeFailed dismisses it.
        mEndUseDialog = new MaterialDialog.Builder(this).content("结束用车中").
                progress(true, 0)
                .progressIndeterminateStyle(false)
                .cancelable(false)
                .build();
    }

    @Override
    protected void initCustomFunction() {
        super.initCustomFunction();
        checkVersion();
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // Search results are drawn by WalkingRouteResultListener; the spot card's listener starts
        // searches through planRouter.
        mRoutePlanSearch.setOnGetRoutePlanResultListener(new WalkingRouteResultListener(this));
        mMncvSpot.setOnRoutePlanListener(new SpotRoutePlanClickListener(this));
        mMncvCar.setOnRoutePlanListener(new StartPlanCallback(this));
    }

    /**
     * 路径规划起点终点
     */
    final void planRouter(LatLng startLL, LatLng endLL) {
        // The end point is kept in mRouterTargetLL because the result listener uses it as the
        // overlay end once the asynchronous walking search returns.
        PlanNode stNode = PlanNode.withLocation(startLL);
        PlanNode enNode = PlanNode.withLocation(endLL);
        mRouterTargetLL = enNode.getLocation();
        mRoutePlanSearch.walkingSearch((new WalkingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }

    /**
     * 用户未读消息数量成功（用户消息条数+报单消息条数）
     */
    @Override
    public void getMsgNumSuccessed(MainMsgNumBean msgNumBean) {
        // A null bean hides the badge and resets both drawer counts to zero.
        if (msgNumBean == null) {
            mIvNotication.setVisibility(View.GONE);
            mMdvDrawer.setMyMessageNum(0);
            mMdvDrawer.setRepairNum(0);
        } else {
            int messageNum = msgNumBean.getMessageNum();
            int repairNum = msgNumBean.getRepairNum();
            // The badge depends on the sum: 0 messages plus 3 repair notices gives 3, so the dot
            // is shown.
            if (messageNum + repairNum > 0) {
                mIvNotication.setVisibility(View.VISIBLE);
            } else {
                mIvNotication.setVisibility(View.GONE);
            }
            mMdvDrawer.setMyMessageNum(messageNum);
            mMdvDrawer.setRepairNum(repairNum);
        }
    }

    /**
     * 获取地图所有覆盖物成功
     */
    @Override
    public void getMapPointsSuccessed(MainMapPointsBean mapsBean) {
        // A null result leaves the current markers unchanged.
        if (mapsBean != null) {
            final List<AreaBean> areaes = mapsBean.getBikeAreas();
            setSpotsList(mapsBean.getSpots());
            setPoints(chargePoint(mapsBean));
            setBikeAreas(areaes);

            AreaBean areaBean = mapsBean.getArea();

            if (areaBean != null) {
                // A missing area still updates the label, leaving an empty name after the prefix.
                mTvSpot.setText(String.format("当前景区:%s", StringUtils.removeEmpty(areaBean.getScenicAreaName())));
            } else {
                mTvSpot.setText(String.format("当前景区:%s", ""));
            }
        }
    }

    /**
     * Builds the marker list in three passes: each spot as type 2, each bike whose status is not 1
     * as type 1, and then status-1 bikes as type 0. The status-1 bikes are sorted by distance to
     * CuurnetLL and cut to the nearest 50. Every raw latitude/longitude goes through the
     * GPS-to-Baidu converter, and a point whose conversion returns null is dropped. A null spot or
     * bike list skips its pass, and a null bean gives an empty list.
     */
    private List<MapPointBean> chargePoint(MainMapPointsBean mapsBean) {
        List<MapPointBean> points = new ArrayList<>();
        if (mapsBean != null) {
            List<SpotBean> spotBeen = mapsBean.getSpots();
            if (spotBeen != null) {
                for (int i = 0; i < spotBeen.size(); i++) {
                    SpotBean spotBean = spotBeen.get(i);
                    MapPointBean bean = new MapPointBean();
                    bean.setType(2);
                    bean.setName(spotBean.getScenicSpotName());
                    bean.setInfo(spotBean.getDescText());
                    bean.setPic(spotBean.getImgUrl());
                    bean.setAreaId(spotBean.getScenicAreaId());
                    bean.setRichInfo(spotBean.getScenicSpotDesc());

                    CoordinateConverter converter = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(new LatLng(spotBean.getLatitude(), spotBean.getLongitude()));
                    LatLng sourceLatLng = converter.convert();
                    if (sourceLatLng != null) {
                        bean.setLl(sourceLatLng);
                        points.add(bean);
                    }
                }
            }
            List<BikeBean> bikes = mapsBean.getBikes();
            if (bikes != null) {
                for (int i = 0; i < bikes.size(); i++) {
                    BikeBean bike = bikes.get(i);
                    MapPointBean bean = new MapPointBean();
                    // Bikes not in status 1 are all kept with no count limit. Their name, info and
                    // picture are blanked, so the marker carries only location and area.
                    if (bike.getStatus() != 1) {
                        bean.setType(1);
                        bean.setName("");
                        bean.setInfo("");
                        bean.setPic("");

                        CoordinateConverter converter = new CoordinateConverter();
                        converter.from(CoordinateConverter.CoordType.GPS);
                        converter.coord(new LatLng(bike.getLatitude(), bike.getLongitude()));
                        LatLng sourceLatLng = converter.convert();
                        if (sourceLatLng != null) {
                            bean.setLl(sourceLatLng);
                            bean.setAreaId(bike.getScenicAreaId());
                            bean.setRichInfo("");

                            points.add(bean);
                        }
                    }
                }
            }
            List<MapPointBean> noUseBikes = new ArrayList<>();
            if (bikes != null) {
                for (int i = 0; i < bikes.size(); i++) {
                    BikeBean bike = bikes.get(i);
                    MapPointBean bean = new MapPointBean();
                    if (bike.getStatus() == 1) {
                        bean.setType(0);
                        bean.setName("");
                        bean.setInfo("");
                        bean.setPic("");

                        CoordinateConverter converter = new CoordinateConverter();
                        converter.from(CoordinateConverter.CoordType.GPS);
                        converter.coord(new LatLng(bike.getLatitude(), bike.getLongitude()));
                        LatLng sourceLatLng = converter.convert();
                        if (sourceLatLng != null) {
                            bean.setLl(sourceLatLng);
                            bean.setAreaId(bike.getScenicAreaId());
                            bean.setRichInfo("");

                            noUseBikes.add(bean);
                        }
                    }
                }
                // Example: with 80 status-1 bikes, the list is sorted nearest first and only
                // indexes 0 to 49 are added; with 30, all 30 are added.
                Collections.sort(noUseBikes, new DistanceComparator(CuurnetLL));
                if (noUseBikes.size() < 50) {
                    points.addAll(noUseBikes);
                } else {
                    for (int i = 0; i < 50; i++) {
                        points.add(noUseBikes.get(i));
                    }
                }
            }

        }
        return points;
    }

    /**
     * 判断用户是否在使用自行车中
     */
    private void isUserBike(String bikeId) {
        // A logged-out user causes no change. An empty id clears the riding state only when
        // getIsRideBikes reports it on. A non-empty id is stored and a ride cost request is sent.
        // The panel then shows "0", "-" and "0" until getRideCostSuccessed fills it.
        if (GlobalVar.getUserInfo().isLogin()) {
            if (StringUtils.isEmpty(bikeId)) {
                if (getIsRideBikes()) {
                    mMncvMapController.isRideBikes(false);
                    mMncvCarUse.setVisibility(View.GONE);
                }
                return;
            }

            if (!GlobalVar.getUserInfo().isLogin()) {
                if (getIsRideBikes()) {
                    mMncvMapController.isRideBikes(false);
                    mMncvCarUse.setVisibility(View.GONE);
                }
                return;
            }
            if (StringUtils.isEmpty(bikeId)) {
                if (getIsRideBikes()) {
                    mMncvMapController.isRideBikes(false);
                    mMncvCarUse.setVisibility(View.GONE);
                }
                return;
            }

            GlobalVar.getUserInfo().setBikeId(bikeId);
            mMainImpl.getRideCost(GlobalVar.getUserInfo().getAppUserId(), bikeId);
            mMncvCarUse.setCarUseTime("0");
            mMncvCarUse.setCarNumber("-");
            mMncvCarUse.setCarUseMoney("0");
            // The panel and the controller flag are switched together because getIsRideBikes needs
            // both.
            if (!getIsRideBikes()) {
                mMncvCarUse.setVisibility(View.VISIBLE);
                mMncvMapController.isRideBikes(true);
            }
        }
    }

    /**
     * 获取用户用车状态相关信息成功
     */
    @Override
    public void getRideCostSuccessed(UserBikeBean useBikeBean) {
        if (useBikeBean != null) {
            // Each value is concatenated with "" to become a string before display. The shared
            // PeriodicTimer then gets a CarUseTimeCallback bound to this activity and is started;
            // endUseBikeSuccessed and onResume stop it.
            mMncvCarUse.setCarUseTime(StringUtils.removeEmpty("" + useBikeBean.getRideTime(), "0"));
            mMncvCarUse.setCarNumber(StringUtils.removeEmpty("" + useBikeBean.getBikeNumber()));
            mMncvCarUse.setCarUseMoney(StringUtils.removeEmpty("" + useBikeBean.getRideMoney(), "0"));
            mMncvCarUse.setUnitPrice(useBikeBean.getUnitPrice());
            PeriodicTimer.getInstance().setCallBack(new CarUseTimeCallback(this));
            PeriodicTimer.getInstance().start();
        }
    }

    @Override
    public void endUseBikeStart() {
        mEndUseDialog.show();
    }

    /**
     * 用户结束用车成功
     */
    @Override
    public void endUseBikeSuccessed(double result) {
        // Stops the ride timer and clears the stored bike id and riding state, then opens the
        // summary screen with the returned amount.
        PeriodicTimer.getInstance().stop();
        mEndUseDialog.dismiss();
        GlobalVar.getUserInfo().setBikeId("");
        mMncvMapController.isRideBikes(false);
        mMncvCarUse.setVisibility(View.GONE);
        startActivity(EndUseCarActivity.getGoIntent(getActivity(), result));
    }

    /**
     * 用户结束用车失败
     */
    @Override
    public void endUseBikeFailed(int code, String msg) {
        mEndUseDialog.dismiss();
        ToastUtils.makeText(msg);
        // Only code 20002 opens the check-close dialog; other codes just show the message. A fresh
        // dialog replaces the old one, which is first removed if still added, and its clicks go to
        // EndBikeDialogListener.
        if (code == 20002) {
            if (mCarCheckCloseDialog.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(mCarCheckCloseDialog).commit();
            }
            mCarCheckCloseDialog = new CarCheckCloseDialog();
            mCarCheckCloseDialog.setClickListener(new EndBikeDialogListener(this));
            mCarCheckCloseDialog.show(getSupportFragmentManager(), "CarCheckCloseDialog");
        }
    }

    /**
     * 用户结束计费成功
     */
    @Override
    public void endCostSuccessed() {
        // Same state clearing as endUseBikeSuccessed, without opening the summary screen.
        GlobalVar.getUserInfo().setBikeId("");
        mMncvMapController.isRideBikes(false);
        mMncvCarUse.setVisibility(View.GONE);
    }

    /**
     * 用户结束计费失败
     */
    @Override
    public void endCostFailed(String msg) {
        ToastUtils.makeText(msg);
    }

    /**
     * 定位成功
     */
    @Override
    protected void locationNotifitied(LatLng latLng) {
        super.locationNotifitied(latLng);
        // Location updates reload nothing while a route is on the map (isRoutePlan). Otherwise the
        // Baidu BD09 point is converted to GCJ-02 and then to WGS-84, and the pair is sent as
        // strings in index order, with an empty second argument.
        if (latLng != null && !isRoutePlan) {
            Double[] gcj02 = CoordinateTransformUtil.BD09ToGCJ02(latLng.longitude, latLng.latitude);
            Double[] wgs84 = CoordinateTransformUtil.GCJ02ToWGS84(gcj02[0], gcj02[1]);
            mMainImpl.getMapPoints(GlobalVar.getUserInfo().getAppUserId(), "", wgs84[0] + "", wgs84[1] + "");
        }
    }

    @Override
    protected void endUseBikeNotifity() {
        super.endUseBikeNotifity();
        // An end-ride request needs a stored bike id; without one the user only gets a toast.
        if (StringUtils.isEmpty(GlobalVar.getUserInfo().getBikeId())) {
            ToastUtils.makeText("当前未骑行车辆");
        } else {
            mMainImpl.endUseBike(GlobalVar.getUserInfo().getBikeId(), GlobalVar.getUserInfo().getAppUserId());
        }
    }

    @Override
    protected void endCostNotify() {
        super.endCostNotify();
        if (!StringUtils.isEmpty(GlobalVar.getUserInfo().getBikeId())) {
            mMainImpl.endCost(GlobalVar.getUserInfo().getBikeId());
        }
    }

    /**
     * 二维码或者找景结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The chosen spot's GPS position is converted to map coordinates and the map is
            // centred on it at zoom 16 without animation. locationNotifitied is then called with
            // that point, so points near the spot load as if the user stood there, unless a route
            // is drawn.
            case REQUEST_CODE_SEARCH:
                drawPoint();
                if (resultCode == Activity.RESULT_OK) {
                    SpotBean spotBean = (SpotBean) data.getSerializableExtra("result_bean");
                    if (spotBean == null) {
                        mTvSpot.setText(String.format("当前景区:%s", ""));
                    } else {
                        mTvSpot.setText(String.format("当前景区:%s", StringUtils.removeEmpty(spotBean.getScenicSpotName())));
                        LatLng spotLL = new LatLng(spotBean.getLatitude(), spotBean.getLongitude());
                        CoordinateConverter converter = new CoordinateConverter();
                        converter.from(CoordinateConverter.CoordType.GPS);
                        converter.coord(spotLL);
                        LatLng sourceLatLng = converter.convert();
                        if (sourceLatLng != null) {
                            MapViewUtils.moveMapCentreNoAnim(mBaiduMap, sourceLatLng, 16.0F);
                            locationNotifitied(sourceLatLng);
                        } else {
                            ToastUtils.makeText("景点位置有误");
                        }

                    }
                }
                break;
            case REQUEST_CODE_SPOT_LIST:
                drawPoint();
                if (resultCode == Activity.RESULT_OK) {
                    // Plans a walking route from the current latitude/longitude to the chosen
                    // point. This needs both a successful conversion and a known mCurrentLatLng.
                    LatLng endLatLng = data.getParcelableExtra("intent_latlng");
                    CoordinateConverter converter = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(endLatLng);
                    LatLng sourceLatLng = converter.convert();
                    if (sourceLatLng != null && mCurrentLatLng != null) {
                        planRouter(new LatLng(mCurrentLat, mCurrentLon), sourceLatLng);
                    } else {
                        ToastUtils.makeText("路径规划失败");
                    }
                }
                break;
            case 200:
                // isFromQr is set for every return with this request code, even a cancelled one.
                // The bike id from OpenCar then drives isUserBike, and a missing bike clears the
                // riding state.
                isFromQr = true;
                if (resultCode == Activity.RESULT_OK) {
                    if (data.hasExtra("OpenCar")) {
                        OpenCarBean bean = (OpenCarBean) data.getSerializableExtra("OpenCar");
                        //获取车辆骑行信息
                        BikeBean bikeBean = bean.getBike();
                        if (bikeBean != null) {
                            GlobalVar.getUserInfo().setBikeId(StringUtils.removeEmpty(bikeBean.getBikeId()));
                        } else {
                            GlobalVar.getUserInfo().setBikeId("");
                        }
                        isUserBike(GlobalVar.getUserInfo().getBikeId());
                    }
                }
                break;
        }
    }

    @Override
    public void getVerifCodeComplete() {
    }

    @Override
    public void getVerifCodeError(String msg) {
    }

    @Override
    public void loginStart() {
    }

    /**
     * 登录成功
     */
    @Override
    public void loginComplete(UserInfoBean userInfoBean) {
        // Marks the bean as logged in before it becomes the global user info, then signs the
        // profile in for analytics and unlocks the drawer.
        userInfoBean.setLoginStatus("1");
        GlobalVar.upgradeUserInfo(userInfoBean);
        MobclickAgent.onProfileSignIn(GlobalVar.getUserInfo().getAppUserId());
        setHeadImage(GlobalVar.getUserInfo().getHeadImage());
        judegeDrawerLayoutByRole();
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        String nickName = "";
        // Masks the middle of the mobile number: "12345678901" becomes "123****8901". With fewer
        // than 7 characters, substring throws and the catch keeps the unmasked value.
        if (StringUtils.isEmpty(nickName)) {
            nickName = StringUtils.removeEmpty(GlobalVar.getUserInfo().getMobile());
            try {
                nickName = nickName.substring(0, 3) + "****" + nickName.substring(7, nickName.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mMdvDrawer.setNickName(nickName);
        mMdvDrawer.setHeadImage(GlobalVar.getUserInfo().getHeadImage());

        // When a bike id is already held, isFirstLoc is reset and the location client restarted.
        // After that, the id from the login response replaces the stored one and isUserBike
        // updates the panel.
        if (!StringUtils.isEmpty(GlobalVar.getUserInfo().getBikeId())) {
            isFirstLoc = true;
            mLocClient.start();
        }
        GlobalVar.getUserInfo().setBikeId(StringUtils.removeEmpty(userInfoBean.getBikeId()));
        isUserBike(GlobalVar.getUserInfo().getBikeId());
    }

    @Override
    public void loginError(int errCode, String errMsg) {
        // A failed login resets the global user to an empty bean and locks the drawer closed.
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * True only when the controller flag is on and the ride panel is visible; either one alone
     * counts as not riding.
     */
    public boolean getIsRideBikes() {
        return mMncvMapController.getIsRideBikes() && mMncvCarUse.getVisibility() == View.VISIBLE;
    }

    private void checkVersion() {
        // Runs once from initCustomFunction; the outcome goes to ApkUpdateCallback.
        ApkUpdateManager.checkVersion(new ApkUpdateCallback(this));
    }
}
