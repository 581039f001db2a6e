/*
 * Binds the toolbar, the two tab buttons and the badge of CarManagerListActivity from a root view
 * into its annotated fields; unbind clears them again.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;
import com.flyco.tablayout.widget.MsgView;

public class CarManagerListActivity_ViewBinding implements Unbinder {
    private CarManagerListActivity target;

    @UiThread
    public CarManagerListActivity_ViewBinding(CarManagerListActivity target) {
        // Resolves against the decor view, so the activity's layout has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarManagerListActivity_ViewBinding(CarManagerListActivity target, View source) {
        this.target = target;

        // Each required lookup fails with a message naming the field if the id is absent or the
        // view is of another type.
        target.headerNavigation = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'headerNavigation'", CustomToolBar.class);
        target.allTabBtn = Utils.findRequiredViewAsType(source, R.id.tv_all_tab_btn, "field 'allTabBtn'", TextView.class);
        target.repairTabBtn = Utils.findRequiredViewAsType(source, R.id.tv_repair_tab_btn, "field 'repairTabBtn'", TextView.class);
        target.msgView =  Utils.findRequiredViewAsType(source, R.id.mv_num, "field 'msgView'", MsgView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarManagerListActivity target = this.target;
        // Unbinding twice throws, because target is nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerNavigation = null;
        target.allTabBtn = null;
        target.repairTabBtn = null;
        target.msgView = null;
    }
}
