/*
 * Shows a bottom-anchored, full-screen dialog for a given bike number. getInstance puts the number
 * in the fragment arguments, and onCreate reads it back and sets the style. onCreateDialog
 * inflates the layout, finds its three views directly and sizes the window to fill the screen with
 * no background. It then sets up a transparent status bar with dark icons and attaches listeners
 * that receive the fragment. A caller may supply mClickListener through setClickListener.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.easy.zhongzhong.DialogClickListener;
import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 车辆保修引导弹窗页面
 */

public class RepairDialog extends DialogFragment {

  /**
   * null unless setClickListener has been called.
   */
  DialogClickListener mClickListener;
  @BindView(R.id.ll_unrecharge) LinearLayout mLlUnrechage;
  @BindView(R.id.ll_broken_submit) LinearLayout mLlBrokenSubmit;
  @BindView(R.id.rl_content) LinearLayout mRlContent;
  /**
   * Defaults to "", so a missing argument leaves the number empty.
   */
  String mBikeNumber = "";
  /**
   * Created in onCreateDialog and released in onDestroy.
   */
  private ImmersionBar mImmersionBar;

  public static RepairDialog getInstance(String mBikeNumber) {
    RepairDialog mRepairDialog = new RepairDialog();
    Bundle mBundle = new Bundle();
    mBundle.putString("bikeNumber", mBikeNumber);
    mRepairDialog.setArguments(mBundle);
    return mRepairDialog;
  }

  public void setClickListener(DialogClickListener mListener) {
    mClickListener = mListener;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.BaseDialog);
    if (getArguments() != null) {
      // A missing key yields "". A present value is passed through StringUtils.removeEmpty.
      mBikeNumber = getArguments().containsKey("bikeNumber") ? StringUtils.removeEmpty(
          getArguments().getString("bikeNumber")) : "";
    }
    LogUtils.e("mBikeNumber：" + mBikeNumber);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    mImmersionBar.destroy();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The views are looked up here with findViewById and not through a binding, so bindAction
    // depends on these assignments.
    View view = getActivity().getLayoutInflater().inflate(R.layout.repair_dialog, null);
    mLlUnrechage = (LinearLayout) view.findViewById(R.id.ll_unrecharge);
    mLlBrokenSubmit = (LinearLayout) view.findViewById(R.id.ll_broken_submit);
    mRlContent = (LinearLayout) view.findViewById(R.id.rl_content);
    Dialog dialog = new Dialog(getActivity(), R.style.style_dialog2);
    dialog.setContentView(view);
    dialog.show();
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.getDecorView().setPadding(0, 0, 0, 0);
    // Replaces the dialog's default background, so the layout fills the window edge to edge.
    window.setBackgroundDrawable(new ColorDrawable());
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);
    // The "FullDialogFragment" tag identifies this dialog's immersion bar.
    mImmersionBar = ImmersionBar.with(getActivity(), dialog, "FullDialogFragment");
    mImmersionBar.statusBarDarkFont(true).
        transparentStatusBar().
        init();
    // Must run after the three view fields are assigned above, or setOnClickListener would be
    // called on null.
    bindAction();
    return dialog;
  }

  private void bindAction() {
    mRlContent.setOnClickListener(new DismissDialogListener(this));
    mLlUnrechage.setOnClickListener(new ConfirmDialogListener(this));
    mLlBrokenSubmit.setOnClickListener(new OpenRepairListener(this));
  }
}
