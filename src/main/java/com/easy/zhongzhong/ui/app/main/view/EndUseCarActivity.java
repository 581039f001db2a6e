/*
 * Shows a dialog-styled screen, built on the base_dialog layout, that reports what a finished ride
 * cost. A caller builds the launch intent with either static factory, and each one stores the
 * amount under the money extra. getIntentData then reads that amount into mMoney, and initView
 * writes it into the info text and relabels the button. The close icon and the confirm text both
 * just finish the activity, although initView hides the close icon.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.zhongzhong.R;

/**
 * 描述: 结束用车提示的Activity
 */
public class EndUseCarActivity extends BaseAppCompatActivity {
  @BindView(R.id.iv_out) ImageView mIvOut;
  @BindView(R.id.iv_logo) ImageView mIvLogo;
  @BindView(R.id.tv_info) TextView mTvInfo;
  @BindView(R.id.tv_retry) TextView mTvRetry;

  private double mMoney;

  /**
   * 本次花费金额的参数键
   */
  private static final String PARAM_MONEY = "money";

  public static Intent getGoIntent(Context context, double money) {
    Intent intent = new Intent(context, EndUseCarActivity.class);
    intent.putExtra(PARAM_MONEY, money);
    return intent;
  }

  /**
   * Same as getGoIntent, but adds FLAG_ACTIVITY_NEW_TASK, which Android needs when the activity is
   * started from a Context that is not an activity.
   */
  public static Intent getGoIntentWithFilag(Context context, double money) {
    Intent intent = new Intent(context, EndUseCarActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    intent.putExtra(PARAM_MONEY, money);
    return intent;
  }

  @Override
  protected boolean isImmersionBarEnabled() {
    return true;
  }

  @Override
  protected void titleColor() {
    super.titleColor();
    getImmersionBar()
        .statusBarDarkFont(false)
        .init();
  }

  @Override
  protected int setLayout() {
    return R.layout.base_dialog;
  }

  @Override
  protected void destoryPre() {
  }

  @Override
  protected void getIntentData() {
    // A missing extra falls back to 0, so the screen then reads 本次花费0.0元.
    mMoney = getIntent().getDoubleExtra(PARAM_MONEY, 0);
  }

  @Override
  protected void initDate() {
  }

  @Override
  protected void initView() {
    mIvOut.setVisibility(View.GONE);
    // The double is concatenated unformatted: 12.5 shows as 本次花费12.5元 and 3 shows as 本次花费3.0元.
    mTvInfo.setText("本次花费" + mMoney + "元");
    mIvLogo.setImageResource(R.drawable.icon_car_close);
    mTvRetry.setText("确定");
  }

  @Override
  protected void initCustomFunction() {
  }

  @Override
  protected void bindEvent() {
    mIvOut.setOnClickListener(new EndUseCarOutClickListener(this));
    mTvRetry.setOnClickListener(new EndUseCarRetryClickListener(this));
  }

  /**
   * When Android delivers a new intent to this existing instance, setIntent must come first, or
   * getIntentData would re-read the old amount; initView then refreshes the text.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    getIntentData();
    initView();
  }
}
