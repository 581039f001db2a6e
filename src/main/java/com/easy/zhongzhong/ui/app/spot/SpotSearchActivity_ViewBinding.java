/*
 * Connects SpotSearchActivity's fifteen view fields to the views with matching ids under a root
 * view, and sets all fifteen back to null in unbind. The one-argument constructor uses the
 * activity window's decor view as the root, so the content view has to be in place before it runs.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easy.zhongzhong.R;

public class SpotSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null afterwards marks the binding as cleared.
   */
  private SpotSearchActivity target;

  @UiThread
  public SpotSearchActivity_ViewBinding(SpotSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotSearchActivity_ViewBinding(SpotSearchActivity target, View source) {
    this.target = target;

    // Every lookup is required: a view missing from the layout, or of another class, throws, and
    // the quoted field name is used in the error message.
    target.mImgBackBtn = Utils.findRequiredViewAsType(source, R.id.img_back_btn, "field 'mImgBackBtn'", ImageView.class);
    target.llSpot = Utils.findRequiredViewAsType(source, R.id.ll_spot, "field 'llSpot'", LinearLayout.class);
    target.mTvSpot = Utils.findRequiredViewAsType(source, R.id.tv_spot, "field 'mTvSpot'", TextView.class);
    target.mIvSpot = Utils.findRequiredViewAsType(source, R.id.iv_spot, "field 'mIvSpot'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvSpot = Utils.findRequiredViewAsType(source, R.id.rv_spot, "field 'rvSpot'", RecyclerView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.tvCurPosition = Utils.findRequiredViewAsType(source, R.id.tv_cur_position, "field 'tvCurPosition'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.clearHistoryBtn = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'clearHistoryBtn'", TextView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    // emptyView is fetched without a type check because the field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so a second unbind throws instead of clearing again.
    this.target = null;

    // Dropping each view reference here means the activity no longer holds its views once the
    // binding is cleared.
    target.mImgBackBtn = null;
    target.llSpot = null;
    target.mTvSpot = null;
    target.mIvSpot = null;
    target.mEtSearch = null;
    target.llChoose = null;
    target.tvLine = null;
    target.rvProvince = null;
    target.rvSpot = null;
    target.rlHistory = null;
    target.tvCurPosition = null;
    target.rvHistory = null;
    target.clearHistoryBtn = null;
    target.rvSearch = null;
    target.emptyView = null;
  }
}
