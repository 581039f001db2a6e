/*
 * Binds the four views of CarLocationActivity, looked up by id in a root view, into its annotated
 * fields; unbind sets those fields back to null.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ui.app.main.view.MainMapControllerView;

public class CarLocationActivity_ViewBinding implements Unbinder {
    private CarLocationActivity target;

    @UiThread
    public CarLocationActivity_ViewBinding(CarLocationActivity target) {
        // Uses the window's decor view as root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarLocationActivity_ViewBinding(CarLocationActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mMncvMapController = Utils.findRequiredViewAsType(source, R.id.mmncv_map_controller, "field 'mMncvMapController'", MainMapControllerView.class);
        target.mIvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.iv_current_location, "field 'mIvCurrentLocation'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarLocationActivity target = this.target;
        // A second unbind throws, because target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.mIvBack = null;
        target.mMncvMapController = null;
        target.mIvCurrentLocation = null;
    }
}
