/*
 * Connects each view field of BaseMainMapActivity to its view in the layout, and clears those
 * fields again on unbind. The constructor looks up every field by resource id and uses the field
 * name in its error text. It stores the activity so that unbind can set the same fields to null,
 * and it can do this once only.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.easy.appcontroller.view.transtion.TransitionView;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ui.app.main.drawer.MainDrawerView;
import com.easy.zhongzhong.ui.app.main.view.MainMapCarUseCardView;
import com.easy.zhongzhong.ui.app.main.view.MainMapControllerView;
import com.easy.zhongzhong.ui.app.main.view.MainMapNavigationCardView;
import com.easy.zhongzhong.ui.app.main.view.MainMapSpotCardView;

public class BaseMainMapActivity_ViewBinding implements Unbinder {
  private BaseMainMapActivity target;

  @UiThread
  public BaseMainMapActivity_ViewBinding(BaseMainMapActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMainMapActivity_ViewBinding(BaseMainMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // in use or the view has another type, so every id listed here must be present in that layout.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mIvCurrenLocation = Utils.findRequiredViewAsType(source, R.id.iv_current_location, "field 'mIvCurrenLocation'", ImageView.class);
    target.mMdvDrawer = Utils.findRequiredViewAsType(source, R.id.mdv_drawer, "field 'mMdvDrawer'", MainDrawerView.class);
    target.mLlWarming = Utils.findRequiredViewAsType(source, R.id.ll_warming, "field 'mLlWarming'", LinearLayout.class);
    target.mMncvCarUse = Utils.findRequiredViewAsType(source, R.id.mmncv_car_use, "field 'mMncvCarUse'", MainMapCarUseCardView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    target.mTvSpot = Utils.findRequiredViewAsType(source, R.id.tv_spot, "field 'mTvSpot'", TextView.class);
    target.mTvTour = Utils.findRequiredViewAsType(source, R.id.tv_tour, "field 'mTvTour'", TextView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mIvNotication = Utils.findRequiredViewAsType(source, R.id.iv_notication, "field 'mIvNotication'", ImageView.class);
    target.mMncvMapController = Utils.findRequiredViewAsType(source, R.id.mmncv_map_controller, "field 'mMncvMapController'", MainMapControllerView.class);
    target.mIvTransitionQr = Utils.findRequiredViewAsType(source, R.id.iv_transition_qr, "field 'mIvTransitionQr'", ImageView.class);
    target.mTtansitionQr = Utils.findRequiredViewAsType(source, R.id.llv_xx, "field 'mTtansitionQr'", TransitionView.class);
    target.mMncvCar = Utils.findRequiredViewAsType(source, R.id.mmncv_car, "field 'mMncvCar'", MainMapNavigationCardView.class);
    target.mMncvSpot = Utils.findRequiredViewAsType(source, R.id.mmncv_spot, "field 'mMncvSpot'", MainMapSpotCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMainMapActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once mMapView is null, the activity's location listener ignores later fixes; any code that
    // touches these fields after unbind sees null.
    target.mMapView = null;
    target.mIvCurrenLocation = null;
    target.mMdvDrawer = null;
    target.mLlWarming = null;
    target.mMncvCarUse = null;
    target.drawer = null;
    target.mIvHead = null;
    target.mLlHead = null;
    target.mTvSpot = null;
    target.mTvTour = null;
    target.mLlSearch = null;
    target.mIvNotication = null;
    target.mMncvMapController = null;
    target.mIvTransitionQr = null;
    target.mTtansitionQr = null;
    target.mMncvCar = null;
    target.mMncvSpot = null;
  }
}
