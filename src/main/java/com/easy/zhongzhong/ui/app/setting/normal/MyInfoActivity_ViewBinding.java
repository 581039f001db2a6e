/*
 * Binds MyInfoActivity's eleven view fields (the avatar image, four value texts, five row layouts
 * and the toolbar) to views found by id, and sets them back to null on unbind. The one-argument
 * constructor looks them up under the window's decor view, and the binding holds its target only
 * until unbind.
 */
package com.easy.zhongzhong.ui.app.setting.normal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the decor view, so the content layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view has a
    // different type; a failure partway through leaves the earlier fields assigned.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mLlMyHead = Utils.findRequiredViewAsType(source, R.id.ll_my_head, "field 'mLlMyHead'", LinearLayout.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mLlMyNick = Utils.findRequiredViewAsType(source, R.id.ll_my_nick, "field 'mLlMyNick'", LinearLayout.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mLlMySex = Utils.findRequiredViewAsType(source, R.id.ll_my_sex, "field 'mLlMySex'", LinearLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mLlMyPhone = Utils.findRequiredViewAsType(source, R.id.ll_my_phone, "field 'mLlMyPhone'", LinearLayout.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'mTvWx'", TextView.class);
    target.mLlMyWx = Utils.findRequiredViewAsType(source, R.id.ll_my_wx, "field 'mLlMyWx'", LinearLayout.class);
    target.mCtbTitle = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtbTitle'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field to null, dropping the activity's references to its views; any use of them
    // after unbind meets null.
    target.mIvHead = null;
    target.mLlMyHead = null;
    target.mTvNick = null;
    target.mLlMyNick = null;
    target.mTvSex = null;
    target.mLlMySex = null;
    target.mTvPhone = null;
    target.mLlMyPhone = null;
    target.mTvWx = null;
    target.mLlMyWx = null;
    target.mCtbTitle = null;
  }
}
