/*
 * Hosts the main Baidu map screen: it binds the map and overlay views, and initDate builds the
 * map, the location client, a geocoder and the marker icons. Location fixes arrive in
 * LocationListener and orientation readings arrive in onSensorChanged. Both write the same shared
 * fields (latitude, longitude, accuracy and heading), and each pushes a fresh MyLocationData to
 * the map, so the location dot follows both movement and turning. onResume starts location updates
 * and the sensor, onStop stops them, and onDestroy releases the map; the first fix recentres the
 * map and calls locationNotifitied once.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.LevelUtils;
import com.easy.appcontroller.view.transtion.TransitionView;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;
import com.easy.zhongzhong.ui.app.main.drawer.MainDrawerView;
import com.easy.zhongzhong.ui.app.main.view.MainMapCarUseCardView;
import com.easy.zhongzhong.ui.app.main.view.MainMapControllerView;
import com.easy.zhongzhong.ui.app.main.view.MainMapNavigationCardView;
import com.easy.zhongzhong.ui.app.main.view.MainMapSpotCardView;

/**
 *     des:主页面地图UI相关处理类(主要是：百度地图相关以及UI属性相关)
 */

public class BaseMainMapActivity extends BaseAppCompatActivity implements  SensorEventListener {

    @BindView(R.id.bmapView)
    protected MapView mMapView;
    @BindView(R.id.iv_current_location)
    protected ImageView mIvCurrenLocation;
    @BindView(R.id.mdv_drawer)
    protected MainDrawerView mMdvDrawer;
    @BindView(R.id.ll_warming)
    protected LinearLayout mLlWarming;
    @BindView(R.id.mmncv_car_use)
    public MainMapCarUseCardView mMncvCarUse;
    @BindView(R.id.drawer)
    protected DrawerLayout drawer;
    @BindView(R.id.iv_head)
    protected ImageView mIvHead;
    @BindView(R.id.ll_head)
    protected LinearLayout mLlHead;
    @BindView(R.id.tv_spot)
    protected TextView mTvSpot;
    @BindView(R.id.tv_tour)
    protected TextView mTvTour;
    @BindView(R.id.ll_search)
    protected LinearLayout mLlSearch;
    @BindView(R.id.iv_notication)
    protected ImageView mIvNotication;
    @BindView(R.id.mmncv_map_controller)
    protected MainMapControllerView mMncvMapController;
    @BindView(R.id.iv_transition_qr)
    protected ImageView mIvTransitionQr;
    @BindView(R.id.llv_xx)
    protected TransitionView mTtansitionQr;
    @BindView(R.id.mmncv_car)
    protected MainMapNavigationCardView mMncvCar;
    @BindView(R.id.mmncv_spot)
    protected MainMapSpotCardView mMncvSpot;
    /**----------百度地图相关 start--------------------------**/
    protected BitmapDescriptor mCurrentMarker;//定位图标
    /**
     * Returned by MapViewUtils.initMapView in initDate; onDestroy and both listeners use it, so
     * initDate must run before any of them.
     */
    public BaiduMap mBaiduMap;
    protected LocationClient mLocClient;
    /**
     * Created together with the activity, so it already exists when initDate hands it to the
     * location client, and onDestroy unregisters this same instance.
     */
    protected LocationListener mListener=new LocationListener();//定位监听类
    public MyLocationData locData;
    /**
     * Heading in degrees last pushed to the map by onSensorChanged; it starts at 0, so the first
     * reading more than 1 degree away from 0 triggers an update.
     */
    protected Double lastX = 0.0;
    /**
     * Whole-degree heading sent with every MyLocationData, from both the sensor and the location
     * listener, so a new fix keeps the latest heading.
     */
    protected int mCurrentDirection = 0;
    /**
     * Latitude, longitude and accuracy of the latest fix, cached so onSensorChanged can rebuild
     * the location data without waiting for a fix; they stay 0 until the first fix arrives.
     */
    protected double mCurrentLat = 0.0;
    protected double mCurrentLon = 0.0;
    protected float mCurrentAccracy;
    /**
     * Cleared on the first fix, so the recentre and locationNotifitied run only once per activity
     * instance.
     */
    protected boolean isFirstLoc = true; // 是否首次定位
    protected GeoCoder mGeoSearch = null; // 获取经纬度
    protected String mCurrentAddr = ""; // 当前地址
    protected LatLng mCurrentLatLng;
    protected LatLng CuurnetLL;
    /**----------百度地图相关 END--------------------------**/
    /**----------功能相关 start--------------------------**/
    protected SensorManager mSensorManager;
    protected int mCurrentMapStatus = 0;
    /**----------功能相关 End--------------------------**/

    protected BitmapDescriptor icon_map_car_good;//可用的车
    protected BitmapDescriptor icon_map_car_good_big;//可用的车--大
    protected BitmapDescriptor icon_map_car_bad;//不可用的车
    protected BitmapDescriptor icon_map_car_bad_big;//不可用的车-大
    protected BitmapDescriptor icon_map_spot;//景点
    protected BitmapDescriptor icon_map_spot_big;//景点-大

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void destoryPre() {

    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initCustomFunction() {

    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        // Location updates restart on every resume and stop in onStop; mLocClient and
        // mSensorManager must already be set by initDate.
        mLocClient.start();
        GlobalVar.setIsAlive(true);
        super.onResume();
        // A failure while reading the user's level is only logged: the role-based views keep their
        // previous visibility, and the sensor is still registered below.
        try {
            LevelUtils.Level role = GlobalVar.getUserInfo().getUserLeve();
            // Only the tour guide level shows the tour entry and the car list control; every other
            // level hides both.
            mTvTour.setVisibility(role.getId() == LevelUtils.Level.TourGuide.getId() ? View.VISIBLE : View.GONE);
            mMncvMapController.showCarListContrller(role.getId() == LevelUtils.Level.TourGuide.getId());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Orientation readings reach onSensorChanged at UI rate; this pairs with the unregister in
        // onStop.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        mLocClient.stop();
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the my-location layer is disabled before the map view is
        // destroyed; setting mMapView to null then makes any late fix return early in
        // onReceiveLocation.
        mLocClient.unRegisterLocationListener(mListener);
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
        // Runs after super.onDestroy, so GlobalVar reports the screen as alive until teardown has
        // finished.
        GlobalVar.setIsAlive(false);
    }



    @Override
    protected void initDate() {
        // Order matters: the marker must exist before MapViewUtils.initMapView receives it, and
        // mListener is handed to the location client here.
        mSensorManager = initSensor();
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location);
        mBaiduMap = MapViewUtils.initMapView(mMapView,mCurrentMarker);
        mLocClient = MapViewUtils.initLocClient(getActivity(),mListener);
        mGeoSearch =GeoCoder.newInstance();
        // Normal and large icons for usable cars, unusable cars and spots are decoded once here
        // and kept in fields.
        icon_map_car_good = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car_good);
        icon_map_car_good_big = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car_good_big);
        icon_map_car_bad = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car_bad);
        icon_map_car_bad_big = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car_bad_big);
        icon_map_spot = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_spot);
        icon_map_spot_big = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_spot_big);
    }


    /**
     * 定位监听类
     */
    public class LocationListener implements BDLocationListener{
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            mCurrentAddr = location.getAddrStr();
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            // Combines the new position and accuracy radius with the heading last set by the
            // sensor.
            MyLocationData.Builder builder = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude());
            locData = builder.build();
            mBaiduMap.setMyLocationData(locData);
            mCurrentLatLng = new LatLng(location.getLatitude(),
                    location.getLongitude());
            CuurnetLL = mCurrentLatLng;//记录当前
            // Example: the first fix moves the map to that point at zoom 18, animates the location
            // needle and notifies subclasses; later fixes only update the dot.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapViewUtils.moveMapCentreByAnim(mBaiduMap,mCurrentLatLng,18.0F);//移动地图中心（定位）
                MapViewUtils.animationNeedle(mIvCurrenLocation);
                locationNotifitied(mCurrentLatLng);
            }
        }

        public void onReceivePoi(BDLocation bdLocation) {

        }
    }

    /**
     * 通知第一次定位成功(子类可以重写该方法，获取定位信息)
     */
    protected void locationNotifitied(LatLng ll){}

    /**
     *  初始需要用到的传感器
     */
    private SensorManager initSensor() {
        return (SensorManager) getSystemService
                (Context.SENSOR_SERVICE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For TYPE_ORIENTATION, index DATA_X holds the azimuth in degrees.
        double x = event.values[SensorManager.DATA_X];
        // The marker is rebuilt only when the heading moves more than 1 degree since the last
        // drawn heading. For example, 10.0 to 10.8 makes no update, while 10.0 to 11.2 does. A
        // wrap such as 359 to 1 gives a difference of 358, so it also updates.
        if (Math.abs(x - lastX) > 1.0) {
            // The cast truncates, so 11.7 becomes 11; position and accuracy come from the last
            // fix, so the dot turns in place.
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
            // lastX keeps the heading last drawn, so slow turns add up to an update.
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
