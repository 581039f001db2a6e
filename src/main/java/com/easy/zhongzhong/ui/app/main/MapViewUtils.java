/*
 * Static helpers for the main map screen. They set up the map and the location client, move the
 * camera, and run view animations for the navigation panel and the QR camera transition. They also
 * request camera permission and build the navigation-bar observer. The QR show path chains into
 * CameraOpenTransitionListener and OpenCarQRTask, and the hide path ends in
 * HideViewOnAnimationEnd.
 */
package com.easy.zhongzhong.ui.app.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.easy.appcontroller.view.transtion.TransitionView;
import com.easy.zhongzhong.DensityUtils;
import com.easy.zhongzhong.PermissionCallback;
import com.easy.zhongzhong.R;
import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.permission.AndPermission;

public class MapViewUtils {
    public static BaiduMap initMapView(MapView mMapView, BitmapDescriptor descriptor) {
        mMapView.showZoomControls(false);//地图放大放小控件
        mMapView.showScaleControl(false);//地图比例尺控件
        final BaiduMap map = mMapView.getMap();
        map.setMyLocationEnabled(true);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);//俯视
        // Every ImageView child of the map view is made INVISIBLE, not GONE, so it keeps its
        // layout space.
        for (int index = 0; index < mMapView.getChildCount(); index++) {
            View child = mMapView.getChildAt(index);
            if (child != null && child instanceof ImageView) {
                child.setVisibility(View.INVISIBLE);
            }
        }
        // NORMAL mode shows the user's position without the map following it. The true flag
        // enables direction display with the given marker icon.
        final MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, descriptor);
        // In ARGB the leading byte is alpha, so the stroke is fully transparent and only the fill,
        // at alpha 0x30, is drawn.
        configuration.accuracyCircleStrokeColor = 0x0020B7A3;// 圆周边框颜色
        configuration.accuracyCircleFillColor = 0x3020B7A3;// 圆周填充颜色
        map.setMyLocationConfiguration(configuration);
        MapStatus.Builder builder = new MapStatus.Builder();
        // An overlook of 0 keeps the map flat, matching the disabled overlooking gesture above.
        builder.overlook(0);//设置俯视角度
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                .build()));
        return map;
    }


    public static LocationClient initLocClient(Context context, BDLocationListener listener) {
        // The client is returned registered and configured but not started, so the caller must
        // start it.
        LocationClient client = new LocationClient(context);
        client.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // The bd09ll coordinates match the Baidu map's coordinate system, so fixes can be placed
        // on the map without conversion.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // The scan span is in milliseconds, so with 5000 a fix is requested every five seconds.
        option.setScanSpan(5000);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        return client;
    }

    public static void animationNeedle(View needle){
        if (needle != null){
            needle.clearAnimation();
            // The needle rises 50 px, drops back, rises 20 px and settles, all within 1500 ms,
            // which gives a two-step bounce.
            ObjectAnimator markerTranslateYAnim = ObjectAnimator.ofFloat(
                    needle, "translationY", 0f, -50f, 0f,-20f, 0f);
            markerTranslateYAnim.setDuration(1500);
            markerTranslateYAnim.start();
        }
    }

    public static void showPermissionDenied(Activity activity, int requestCode){
        new MaterialDialog.Builder(activity)
                .content("无照相机权限，请前往设置页自行授权")
                .positiveText("确定")
                .onPositive(new OpenAppSettingsListener(activity, requestCode))
                .show();
    }

    public static void moveMapCentreByAnim(BaiduMap map, LatLng center, float zoom){
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center).zoom(zoom);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public static void moveMapCentreNoAnim(BaiduMap map, LatLng center, float zoom){
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center).zoom(zoom);
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                .build()));
    }

    /**
     * Asks for the camera permission. PermissionResultAdapter turns the library's answer into
     * onGranted or onDenied on the callback.
     */
    public static void checkPermission(Activity activity, int requestCode, PermissionCallback callback){
        AndPermission.with(activity)
                .requestCode(requestCode)
                .permission(com.yanzhenjie.permission.Permission.CAMERA)
                .callback(new PermissionResultAdapter(activity, callback))
                .start();
    }

    public static ContentObserver getStstusObserver(ImmersionBar mImmersionBar, String setNavig, ContentResolver cr) {
        // new Handler() binds to the calling thread's looper, so onChange is delivered there. The
        // observer does nothing until the caller registers it with the resolver.
        return new NavigationModeObserver(new Handler(),cr,setNavig,mImmersionBar);
    }

    // cycles the map display mode 0 -> 1 -> 2 -> 0 and updates the toggle icon
    public static int toggleMapStatus(ImageView ivMap, int mapType){
        // With a null view the method returns -1. Values other than 0, 1 or 2 are returned
        // unchanged and the icon is left alone. For example, 1 becomes 2 and shows icon_spot, then
        // 2 becomes 0 with icon_car_spot.
        if (ivMap == null)
            return -1;
        switch (mapType){
            case 0:
                mapType = 1;
                ivMap.setImageResource(R.drawable.icon_car);
                break;
            case 1:
                mapType = 2;
                ivMap.setImageResource(R.drawable.icon_spot);
                break;
            case 2:
                mapType = 0;
                ivMap.setImageResource(R.drawable.icon_car_spot);
                break;
        }
        return mapType;
    }

    public static boolean toggleNavigationView(Context context, View ll_nav_container, View ll_car_container, boolean isShow){
        // isShow is the state before the toggle, and the opposite is returned as the new state.
        // For example, false shows the panel and returns true.
        if (!isShow){//显示
            showNavigationView(context, ll_nav_container, ll_car_container);
        }else{//隐藏
            hideNavigationView(context, ll_nav_container, ll_car_container);
        }
        return !isShow;
    }

    public static void showNavigationView(Context context, View ll_nav_container, View ll_car_container){
        ll_nav_container.clearAnimation();
        ll_car_container.clearAnimation();
        // Both views always start from 0 and end 140 dp above their layout position, so they slide
        // up together.
        final ObjectAnimator ll_container_objectAnimator = ObjectAnimator.ofFloat(ll_nav_container,
                "translationY", 0f, -DensityUtils.dp2px(context, 140));
        final ObjectAnimator currentlocation_objectAnimator = ObjectAnimator.ofFloat(ll_car_container,
                "translationY", 0f, -DensityUtils.dp2px(context, 140));
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(ll_container_objectAnimator, currentlocation_objectAnimator);
        animationSet.setDuration(500);
        animationSet.start();
    }

    public static void hideNavigationView(Context context,View ll_nav_container, View ll_car_container){
        ll_nav_container.clearAnimation();
        ll_car_container.clearAnimation();
        // With a single value, each animator runs from the view's current translation back to 0,
        // whatever offset it was left at.
        final ObjectAnimator ll_container_objectAnimator = ObjectAnimator.ofFloat(ll_nav_container,
                "translationY", 0f);
        final ObjectAnimator currentlocation_objectAnimator = ObjectAnimator.ofFloat(ll_car_container,
                "translationY", 0f);
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(ll_container_objectAnimator, currentlocation_objectAnimator);
        animationSet.setDuration(500);
        animationSet.start();

    }

    public static void hideQRTransition(ImageView ivQRBg, TransitionView tvTransition){
        tvTransition.setTransitionText("照相机关闭中...");
        tvTransition.setStatus(1);
        // The background shrinks from 500x scale to 0 while the transition view fades out. Once
        // the set finishes, the listener sets the background to GONE.
        final ObjectAnimator outAnimatorX = ObjectAnimator.ofFloat(ivQRBg, "scaleX", 500f, 0f);
        final ObjectAnimator outAnimatorY = ObjectAnimator.ofFloat(ivQRBg, "scaleY", 500f, 0f);
        final ObjectAnimator outAnimatorTransition = ObjectAnimator.ofFloat(tvTransition, "alpha", 1f, 0f);
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(outAnimatorX, outAnimatorY, outAnimatorTransition);
        animationSet.setDuration(600);
        animationSet.start();
        animationSet.addListener(new HideViewOnAnimationEnd(ivQRBg));
    }

    public static void showQRTransition(Activity activity, ImageView ivQRBg, TransitionView tvTransition){
        // The view must be visible before it scales up from 0. Otherwise the animation would run
        // on a hidden view.
        ivQRBg.setVisibility(View.VISIBLE);
        final ObjectAnimator inAnimatorX = ObjectAnimator.ofFloat(ivQRBg, "scaleX", 0f, 500f);
        final ObjectAnimator inAnimatorY = ObjectAnimator.ofFloat(ivQRBg, "scaleY", 0f, 500f);
        final ObjectAnimator inAnimatorTransition = ObjectAnimator.ofFloat(tvTransition, "alpha", 0f, 1f);
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(inAnimatorX, inAnimatorY);
        // The fade-in of the transition view starts 100 ms after the set begins. setDuration then
        // gives all three animators 600 ms.
        animationSet.play(inAnimatorTransition).after(100);
        animationSet.setDuration(600);
        animationSet.start();
        // When the set ends, the listener shows the camera-opening text and then launches the QR
        // activity.
        animationSet.addListener(new CameraOpenTransitionListener(tvTransition, ivQRBg, activity));
    }
}
