/*
 * Connects LeaseManagerActivity's five annotated view fields to views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. unbind may run only once per binding.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;

public class LeaseManagerActivity_ViewBinding implements Unbinder {
    private LeaseManagerActivity target;

    @UiThread
    public LeaseManagerActivity_ViewBinding(LeaseManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaseManagerActivity_ViewBinding(LeaseManagerActivity target, View source) {
        this.target = target;

        // Each lookup is required: a view missing from the layout, or of another type, fails here
        // rather than leaving a null field.
        target.mCtbTitle = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtbTitle'", CustomToolBar.class);
        target.mTvSpitName = Utils.findRequiredViewAsType(source, R.id.tv_spit_name, "field 'mTvSpitName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mLvContent = Utils.findRequiredViewAsType(source, R.id.rl_tour_lease, "field 'mLvContent'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseManagerActivity target = this.target;
        // A second unbind call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mCtbTitle = null;
        target.mTvSpitName = null;
        target.mTvTime = null;
        target.mLvContent = null;
        target.mSwipeLayout = null;
    }
}
