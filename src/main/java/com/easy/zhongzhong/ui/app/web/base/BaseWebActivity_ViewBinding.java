/*
 * Connects the three views BaseWebActivity uses: the content container, the toolbar and the
 * WebView. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given view. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
package com.easy.zhongzhong.ui.app.web.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.appcontroller.view.toolbar.CustomToolBar;
import com.easy.zhongzhong.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mCtbTitle = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtbTitle'", CustomToolBar.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    // A second unbind throws because target is already null. After unbind, the activity's three
    // view fields are null, so later callbacks must check them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mCtbTitle = null;
    target.mWvContent = null;
  }
}
