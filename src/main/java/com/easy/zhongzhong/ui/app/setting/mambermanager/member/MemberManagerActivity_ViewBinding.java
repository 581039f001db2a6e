/*
 * Binds MemberManagerActivity's toolbar and list fields to views found by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and unbind can succeed
 * only once.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;

public class MemberManagerActivity_ViewBinding implements Unbinder {
  private MemberManagerActivity target;

  @UiThread
  public MemberManagerActivity_ViewBinding(MemberManagerActivity target) {
    // Searches the whole window, so the activity's content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManagerActivity_ViewBinding(MemberManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type, and its
    // message names the field.
    target.mCtbTitle = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtbTitle'", CustomToolBar.class);
    target.mRlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManagerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtbTitle = null;
    target.mRlvContent = null;
  }
}
