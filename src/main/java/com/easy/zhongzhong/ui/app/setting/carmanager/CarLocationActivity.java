/*
 * Shows a map centred either on the device or on a car position passed in the launching intent,
 * with markers for scenic spots and bikes fetched around that centre. The first location update
 * picks the centre and makes one point request through MapPointsPresenter. getMapPointsSuccessed,
 * the MainMapView callback, turns a result into MapPointBean entries with a type code, and
 * drawPoint draws one marker per entry. Later location updates and orientation readings only
 * refresh the my-location indicator. initDate creates the map, location client, presenter and
 * route search that bindEvent, the lifecycle methods and the callbacks use afterwards.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.DistanceComparator;
import com.easy.zhongzhong.CoordinateTransformUtil;
import com.easy.zhongzhong.MainMapContract;
import com.easy.zhongzhong.MapPointsPresenter;
import com.easy.zhongzhong.MapUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.bean.MainMapPointsBean;
import com.easy.zhongzhong.bean.MapPointBean;
import com.easy.zhongzhong.bean.SpotBean;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;
import com.easy.zhongzhong.ui.app.main.view.MainMapControllerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Attaches itself to MapPointsPresenter as its MainMapContract.MainMapView, and receives
 * orientation readings as a SensorEventListener.
 */
public class CarLocationActivity extends BaseAppCompatActivity implements SensorEventListener, MainMapContract.MainMapView {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.mmncv_map_controller)
    MainMapControllerView mMncvMapController;
    @BindView(R.id.iv_current_location)
    ImageView mIvCurrentLocation;

    /**
     * Same intent as getLocationIntent with a null position, which getIntentData reads as "centre
     * on the device".
     */
    public static Intent getNormalIntent(Context context) {
        return getLocationIntent(context, null);
    }

    /**
     * Stores ll under "ll" even when it is null, so the key is always present. The position is
     * treated as GPS coordinates, because getIntentData converts it from CoordType.GPS before use.
     */
    public static Intent getLocationIntent(Context context, LatLng ll) {
        Intent intent = new Intent(context, CarLocationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ll", ll);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_car_location;
    }
    /**
     * Map controller created from mMapView in initDate; bindEvent, drawPoint and both callbacks
     * dereference it.
     */
    BaiduMap mBaiduMap;
    private SensorManager mSensorManager;
    /**
     * 百度地图定位监听类，实现回调
     */
    public LocationListener mListener = new LocationListener();
    /**
     * 当前地址信息
     */
    MyLocationData locData;
    /**
     * The radius, latitude and longitude of the last location update are kept here, so
     * onSensorChanged can rebuild MyLocationData with a new heading without waiting for the next
     * update.
     */
    private float mCurrentAccracy;//精度圈
    private BitmapDescriptor mCurrentMarker;//坐标
    /**
     * The previous raw orientation reading. onSensorChanged compares each new reading with it and
     * overwrites it on every event, not only when the indicator changes.
     */
    private Double lastX = 0.0;//方向
    private int mCurrentDirection = 0;//坐标方向
    double mCurrentLat = 0.0;//纬度
    double mCurrentLon = 0.0;//经度
    /**
     * Cleared by the first location update, so centring the map and requesting points happen once
     * per activity instance.
     */
    boolean isFirstLoc = true;// 是否首次定位


    LocationClient mLocClient;

    private MapPointsPresenter mMainImpl;
    /**
     * points holds the entries currently drawn and is rebuilt wholesale by setPoints.
     */
    private List<MapPointBean> points, mDrawPoints;
    protected BitmapDescriptor icon_map_car_good, icon_map_car_bad, icon_map_spot;
    /**
     * Device position from the first location update, set once. It is the reference that
     * getMapPointsSuccessed gives to DistanceComparator.
     */
    LatLng CuurnetLL;
    /**
     * Clears every overlay on the map, then adds one marker per entry of points. mCurrentMapStatus
     * filters them: 1 hides type 2, 2 hides types 0 and 1, and any other value shows all. Type 0
     * gets the good-car icon, 1 the bad-car icon and 2 the spot icon; an entry of any other type
     * gets no icon and is not drawn. Each marker is handed a Bundle with the entry's type, text
     * fields and position.
     */
    protected void drawPoint() {
        mBaiduMap.clear();
        for (int i = 0; i < points.size(); i++) {
            BitmapDescriptor mFocusMarker = null;
            MapPointBean bean = points.get(i);
            if (mCurrentMapStatus == 1) {
                if (bean.getType() == 2) {
                    continue;
                }
            } else if (mCurrentMapStatus == 2) {
                if (bean.getType() == 0 || bean.getType() == 1) {
                    continue;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", bean.getType());
            bundle.putString("name", StringUtils.removeEmpty(bean.getName()));
            bundle.putString("info", StringUtils.removeEmpty(bean.getInfo()));
            bundle.putString("pic", StringUtils.removeEmpty(bean.getPic()));
            bundle.putString("areaId", StringUtils.removeEmpty(bean.getAreaId()));
            bundle.putString("richInfo", StringUtils.removeEmpty(bean.getRichInfo()));

            bundle.putParcelable("ll", bean.getLl());
            if (bean.getType() == 0) {
                mFocusMarker = icon_map_car_good;
            } else if (bean.getType() == 1) {
                mFocusMarker = icon_map_car_bad;
            } else if (bean.getType() == 2) {
                mFocusMarker = icon_map_spot;
            }
            if (mFocusMarker != null)
                MapUtils.drawPoint(mBaiduMap, bean.getLl(), bundle, mFocusMarker);
        }
    }

    /**
     * 百度地图定位监听
     */
    public class LocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Each update stores radius and coordinates and refreshes the indicator with the
            // current sensor heading. It returns early on a null result, or once onDestroy has
            // nulled mMapView, so late callbacks do nothing.
            if (bdLocation == null || mMapView == null) {
                return;
            }

            mCurrentLat = bdLocation.getLatitude();
            mCurrentLon = bdLocation.getLongitude();
            mCurrentAccracy = bdLocation.getRadius();
            MyLocationData.Builder builder = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                    .direction(mCurrentDirection)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude());
            locData = builder.build();
            mBaiduMap.setMyLocationData(locData);
            // First update only. With showMyLocation set, the map animates to the device at zoom
            // 18. Otherwise, with a car position, it jumps to the car at zoom 19, and points are
            // requested around the car rather than the device.
            if (isFirstLoc) {
                isFirstLoc = false;
                // 设置位置
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                //设置当前点
                CuurnetLL = ll;
                if (showMyLocation) {
                    locationNotifitied(ll);
                    MapViewUtils.moveMapCentreByAnim(mBaiduMap, ll, 18f);

                } else if (mFromCarLL != null) {
                    locationNotifitied(mFromCarLL);
                    MapViewUtils.moveMapCentreNoAnim(mBaiduMap, mFromCarLL, 19f);
                } else {
                    locationNotifitied(ll);
                    MapViewUtils.moveMapCentreByAnim(mBaiduMap, ll, 18f);

                }
                //动画效果
                MapViewUtils.animationNeedle(mIvCurrentLocation);
            }

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    protected void destoryPre() {
        // mMainImpl is created in initDate, so this relies on initDate having run.
        mMainImpl.detach();
    }

    /**
     * While true, locationNotifitied sends no point request.
     */
    boolean isRoutePlan = false;

    @Override
    protected void getIntentData() {
        // Both factory methods put the "ll" key, so this branch runs for either of them. Example:
        // getNormalIntent stores null, so mFromCarLL stays null and showMyLocation becomes true; a
        // real position is converted from GPS to map coordinates and sets it false.
        if (getIntent().getExtras().containsKey("ll")) {
            mFromCarLL = getIntent().getExtras().getParcelable("ll");
            if (mFromCarLL != null) {
                CoordinateConverter converter = new CoordinateConverter();
                converter.from(CoordinateConverter.CoordType.GPS);
                converter.coord(mFromCarLL);
                mFromCarLL = converter.convert();
            }
            // Derived from the converted value, so a conversion that returns null also falls back
            // to the device position.
            showMyLocation = mFromCarLL == null;
            // Uses a bound view, so view binding must already be done here.
            mMncvMapController.showOpenContrller(showMyLocation);
        }
        // The close controller is hidden whatever the intent holds.
        mMncvMapController.showCloseContrller(false);
    }

    /**
     * The car position in map coordinates, or null when none was passed.
     */
    private LatLng mFromCarLL = null;
    /**
     * The default of true covers intents that lack the "ll" key.
     */
    boolean showMyLocation = true;

    @Override
    protected void initDate() {
        // The marker descriptor is built before initMapView because it is passed in. The location
        // client is bound to mListener here.
        mSensorManager = initSensor();


        // points must exist before any result arrives, since setPoints clears it unconditionally.
        points = new ArrayList<>();
        mDrawPoints = new ArrayList<>();
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location);
        mBaiduMap = MapViewUtils.initMapView(mMapView, mCurrentMarker);

        mLocClient = MapViewUtils.initLocClient(getActivity(), mListener);
        mMainImpl = new MapPointsPresenter();
        mMainImpl.attach(this);
        mRoutePlanSearch = RoutePlanSearch.newInstance();
    }

    @Override
    protected void initView() {
        mMncvMapController.showRightContrller(false);
        mMncvMapController.setQrBtnText("扫一扫");
        // The three icons are loaded here and recycled in onDestroy; drawPoint needs them loaded
        // before the first points are drawn.
        icon_map_car_good = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car_good);
        icon_map_car_bad = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car_bad);
        icon_map_spot = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_spot);
    }

    @Override
    protected void initCustomFunction() {

    }

    @Override
    protected void bindEvent() {
        // Dereferences mBaiduMap and mRoutePlanSearch, so it depends on initDate having created
        // them. Every listener receives this activity.
        mIvBack.setOnClickListener(new CloseClickListener(this));
        mBaiduMap.setOnMarkerClickListener(new RouteMarkerClickListener(this));
        mMncvMapController.setOnEvent(new MapControllerListener(this));
        mBaiduMap.setOnMapClickListener(new MapClickListener(this));
        mBaiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
        mRoutePlanSearch.setOnGetRoutePlanResultListener(new DrawWalkingRouteCallback(this));
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        // Location updates start here and orientation readings are sampled at SENSOR_DELAY_UI.
        // Both are stopped in onStop.
        mLocClient.start();
        super.onResume();
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        mLocClient.stop();
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Nulling mMapView makes onReceiveLocation ignore any update delivered afterwards. The
        // icons are recycled last, after the map view is destroyed.
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }
        mLocClient.unRegisterLocationListener(mListener);
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
        icon_map_car_good.recycle();
        icon_map_car_bad.recycle();
        icon_map_spot.recycle();
    }

    @Override
    public void getMapPointsSuccessed(MainMapPointsBean result) {
        if (result != null) {
            List<MapPointBean> mapPointBeens = new ArrayList<>();
            List<SpotBean> spotBeen = result.getSpots();
            if (spotBeen != null) {
                for (int i = 0; i < spotBeen.size(); i++) {
                    SpotBean iSpot = spotBeen.get(i);
                    MapPointBean mapPointBean = new MapPointBean();
                    mapPointBean.setType(2);
                    mapPointBean.setName(iSpot.getScenicSpotName());
                    mapPointBean.setInfo(iSpot.getDescText());
                    mapPointBean.setPic(iSpot.getImgUrl());
                    mapPointBean.setAreaId(iSpot.getScenicAreaId());
                    mapPointBean.setRichInfo(iSpot.getScenicSpotDesc());
                    CoordinateConverter converter = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(new LatLng(iSpot.getLatitude(), iSpot.getLongitude()));
                    LatLng desLatLng = converter.convert();
                    if (desLatLng != null) {
                        mapPointBean.setLl(desLatLng);
                        mapPointBeens.add(mapPointBean);
                    }
                }
            }
            final List<BikeBean> bikers = result.getBikes();
            if (bikers != null) {
                for (int i = 0; i < bikers.size(); i++) {
                    BikeBean iBike = bikers.get(i);
                    MapPointBean mapPointBean = new MapPointBean();
                    // Status-1 bikes are skipped in this pass; the next pass collects them into a
                    // separate list.
                    if (iBike.getStatus() == 1)

                    {
                        continue;
                    }
                    mapPointBean.setType(1);
                    mapPointBean.setName("");
                    mapPointBean.setInfo("");
                    mapPointBean.setPic("");
                    CoordinateConverter converter = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(new LatLng(iBike.getLatitude(), iBike.getLongitude()));
                    LatLng desLatLng = converter.convert();
                    if (desLatLng != null) {
                        mapPointBean.setLl(desLatLng);
                        mapPointBean.setAreaId(iBike.getScenicAreaId());
                        mapPointBean.setRichInfo("");
                        mapPointBeens.add(mapPointBean);
                    }
                }
            }
            List<MapPointBean> mapPointBeenNormal = new ArrayList<>();
            if (bikers != null) {
                for (int i = 0; i < bikers.size(); i++) {
                    BikeBean iBike = bikers.get(i);
                    MapPointBean mapPointBean = new MapPointBean();
                    if (iBike.getStatus() == 1) {
                        mapPointBean.setType(0);
                        mapPointBean.setName("");
                        mapPointBean.setInfo("");
                        mapPointBean.setPic("");
                        CoordinateConverter converter = new CoordinateConverter();
                        converter.from(CoordinateConverter.CoordType.GPS);
                        converter.coord(new LatLng(iBike.getLatitude(), iBike.getLongitude()));
                        LatLng desLatLng = converter.convert();
                        if (desLatLng != null) {
                            mapPointBean.setLl(desLatLng);
                            mapPointBean.setAreaId(iBike.getScenicAreaId());
                            mapPointBean.setRichInfo("");
                            mapPointBeenNormal.add(mapPointBean);
                        }
                    }
                }
                // Only type 0 entries are ordered by DistanceComparator relative to CuurnetLL and
                // capped at 50; type 1 and 2 entries are all kept. Example: with 120 status-1
                // bikes, the first 50 after sorting are kept; with 30, all 30 are kept.
                Collections.sort(mapPointBeenNormal, new DistanceComparator(CuurnetLL));
                if (mapPointBeenNormal.size() < 50) {
                    mapPointBeens.addAll(mapPointBeenNormal);
                } else {
                    for (int i = 0; i < 50; i++) {
                        mapPointBeens.add(mapPointBeenNormal.get(i));
                    }
                }
            }
            // The combined list replaces whatever was drawn before.
            setPoints(mapPointBeens);
        }
    }

    /**
     * The map-coordinate position goes through BD09ToGCJ02 and then GCJ02ToWGS84, longitude first.
     * The two resulting values are sent as strings in that order, with the user id from GlobalVar
     * and an empty string.
     */
    protected void locationNotifitied(LatLng ll) {
        if (ll != null && !isRoutePlan) {
            Double[] gcj02 = CoordinateTransformUtil.BD09ToGCJ02(ll.longitude, ll.latitude);
            Double[] wgs84 = CoordinateTransformUtil.GCJ02ToWGS84(gcj02[0], gcj02[1]);
            mMainImpl.getMapPoints(GlobalVar.getUserInfo().getAppUserId(), "",
                    "" + wgs84[0], "" + wgs84[1]);
        }
    }

    /**
     * 方向传感器变化回调
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        // The indicator is rebuilt only when the reading moves more than 1 degree from the
        // previous sample, and the heading is truncated to int. Example: readings 10.0, 10.6, 11.2
        // update it at 10.0, since lastX starts at 0.0, and then not again, because each step is
        // only 0.6.
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void titleColor() {
        super.titleColor();
        this.getImmersionBar()
                .statusBarDarkFont(true)
                .init();
    }

    private SensorManager initSensor() {
        // 获取传感器管理服务
        return (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    /**
     * Replaces the contents of points rather than the list itself, so a null argument removes
     * every marker once drawPoint redraws.
     */
    public void setPoints(List<MapPointBean> newPoints) {
        points.clear();
        if (newPoints != null) {
            points.addAll(newPoints);
        }
        drawPoint();
    }

    /**
     * Marker filter read by drawPoint; the initial value 0 shows every type.
     */
    int mCurrentMapStatus = 0;
    private RoutePlanSearch mRoutePlanSearch = null;

    /**
     * Records the destination in mRouterTargetLL, then starts a walking search whose result goes
     * to the DrawWalkingRouteCallback registered in bindEvent.
     */
    final void planRouter(LatLng ll, LatLng desLatLng) {
        // 起点、终点
        PlanNode stNode = PlanNode.withLocation(ll);
        PlanNode enNode = PlanNode.withLocation(desLatLng);

        mRouterTargetLL = enNode.getLocation();
        mRoutePlanSearch.walkingSearch((new WalkingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }

    LatLng mRouterTargetLL = null;
}
