/*
 * Application subclass whose onCreate does process-wide setup once, before any activity runs:
 * shared app start-up, the map SDK, the location helper, push settings and the config manager.
 */
package com.easy.zhongzhong.ui.application;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.easy.appcontroller.base.app.BaseApplication;
import com.easy.zhongzhong.AppInitializer;
import com.easy.zhongzhong.ConfigManager;
import com.easy.zhongzhong.ConfigProvider;
import com.easy.zhongzhong.LocationHelper;
import com.tencent.android.tpush.XGPushConfig;

/**
 * <pre>
 *     desc   : Application
 * </pre>
 */

public class ZApp extends BaseApplication {
  @Override
  public void onCreate() {
    super.onCreate();
    AppInitializer.getInstance().init(this, getPackageName());
    SDKInitializer.initialize(this);
    // The map SDK works in BD09LL coordinates from here on, so any coordinates passed to it or
    // read from it are in that system.
    SDKInitializer.setCoordType(CoordType.BD09LL);
    LocationHelper.newInstence(this);
    XGPushConfig.enableDebug(this,false);
    ConfigManager.initializeInstance(new ConfigProvider(this));
  }
}
