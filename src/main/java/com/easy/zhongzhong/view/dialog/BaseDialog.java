/*
 * Abstract full-screen dialog fragment that shows a logo, a message, a retry text and a close
 * icon, and fills each from hooks a subclass implements. onCreate applies the style and calls
 * getCusIntent. onCreateDialog then inflates the layout, fills the views, shows the window,
 * applies an immersive status bar and wires the two listeners. The close icon calls dismiss, which
 * notifies an optional DismissListener. The retry text calls onRetryPress.
 */
package com.easy.zhongzhong.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.easy.zhongzhong.R;
import com.easy.zhongzhong.DismissListener;
import com.gyf.barlibrary.ImmersionBar;

public abstract class BaseDialog extends DialogFragment {


  @BindView(R.id.iv_logo)
  ImageView mIvLogo;
  @BindView(R.id.iv_out)
  ImageView mIvOut;
  @BindView(R.id.tv_info)
  TextView mTvInfo;
  @BindView(R.id.tv_retry)
  TextView mTvRetry;

  /**
   * Optional; when it is set, it is called after each call to dismiss(), including the one made by
   * the close icon.
   */
  public DismissListener mDismissListener;

  private ImmersionBar mImmersionBar;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.BaseDialog);
    // This subclass hook runs here, so any state it sets is ready before onCreateDialog queries
    // setLogo and the other hooks.
    getCusIntent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    //不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
      mImmersionBar.destroy();
  }

  @Override
  public @NonNull
  Dialog onCreateDialog(Bundle savedInstanceState) {
    final View contentView = getActivity().getLayoutInflater().inflate(R.layout.base_dialog, null);
    // The fields are assigned here from the inflated layout, so bindAction and isOutBtnShow can
    // only use them after this point.
    mIvOut = ((ImageView) contentView.findViewById(R.id.iv_out));
    mIvLogo = ((ImageView) contentView.findViewById(R.id.iv_logo));
    mTvInfo = ((TextView) contentView.findViewById(R.id.tv_info));
    mTvRetry = ((TextView) contentView.findViewById(R.id.tv_retry));
    mIvLogo.setImageResource(setLogo());
    mTvInfo.setText(setWarmText());
    mTvRetry.setText(setRetryText());
    // INVISIBLE keeps the space of the hidden retry text in the layout, which GONE would not.
    mTvRetry.setVisibility(setRetryVisible() ? View.VISIBLE : View.INVISIBLE);
    final Dialog dialog = new Dialog(getActivity(), R.style.style_dialog);
    dialog.setContentView(contentView);
    dialog.show();
    final Window window = dialog.getWindow();
    // Bottom gravity, zero decor padding and MATCH_PARENT width and height together make the
    // dialog window fill the screen edge to edge.
    window.setGravity(Gravity.BOTTOM);
    window.getDecorView().setPadding(0, 0, 0, 0);
    final WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(attributes);

    // The status bar settings are tied to this dialog under the tag "BaseDialog" and released in
    // onDestroy.
    mImmersionBar = ImmersionBar.with(getActivity(),dialog,"BaseDialog");
    mImmersionBar.statusBarDarkFont(true).transparentStatusBar().init();
    bindAction();
    return dialog;
  }

  public void bindAction() {
    mIvOut.setOnClickListener(new DismissClickListener(this));
    mTvRetry.setOnClickListener(new RetryClickListener(this));
  }

  public void setDismissListener(DismissListener dismissListener) {
    this.mDismissListener = dismissListener;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (mDismissListener != null) {
      mDismissListener.onDismiss();
    }
  }

  /**
   * 为dialog设置需要显示的logo图片
   *
   * @return logo的资源id
   */
  public abstract int setLogo();

  /**
   * 为dialog设置警告语
   *
   * @return 警告语字符串
   */
  public abstract String setWarmText();

  /**
   * 为dialog设置重试按键
   *
   * @return 重试按键的显示文字
   */
  public abstract String setRetryText();

  /**
   * 为dialog设置重试按键是否可见
   *
   * @return 是否显示
   */
  public abstract boolean setRetryVisible();

  /**
   * 对重试按键做出自定义响应
   *
   * @param dialog 本dialog实例
   */
  public abstract void onRetryPress(Dialog dialog);

  /**
   * 获取dialog调用的意图
   */
  public void getCusIntent() {
  }

  /**
   * This needs mIvOut to be assigned, which happens in onCreateDialog; INVISIBLE keeps the icon's
   * layout space.
   */
  public void isOutBtnShow(boolean isShow) {
    mIvOut.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
  }
}
