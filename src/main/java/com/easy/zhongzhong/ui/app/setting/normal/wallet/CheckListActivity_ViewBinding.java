/*
 * Connects the three view fields of CheckListActivity to views found by id, either in the
 * activity's decor view or in a given root, and clears them again on unbind. Each lookup fails
 * with an error naming the field if the view is missing or has another type.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;

public class CheckListActivity_ViewBinding implements Unbinder {
    private CheckListActivity target;

    @UiThread
    public CheckListActivity_ViewBinding(CheckListActivity target) {
        // The default root is the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckListActivity_ViewBinding(CheckListActivity target, View source) {
        this.target = target;

        target.mCtbTitle = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtbTitle'", CustomToolBar.class);
        target.mLvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'mLvContent'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtbTitle = null;
        target.mLvContent = null;
        target.mSwipeLayout = null;
    }
}
