/*
 * Control bar for the main map that inflates its layout, looks up its buttons and groups, and
 * attaches one small listener to each button. Each listener reads the package-visible mOnEvent
 * field at click time and calls the matching ControllerEventListener method. setOnEvent can
 * therefore be called after construction, and clicks that arrive before it are dropped. The show
 * methods and isRideBikes only change visibility, and the riding state is read back from the
 * end-ride button's visibility rather than stored.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easy.appcontroller.view.clickview.ClickImageView;
import com.easy.zhongzhong.R;

public class MainMapControllerView extends LinearLayout {
  private Context mContext;
  private LinearLayout mLlOpenCar;
  private LinearLayout mLlControllerLeft;
  /**
   * Package-visible so that MainMapToggleClickListener can hand it to MapViewUtils when switching
   * the map type.
   */
  ClickImageView mIvToggleMap;
  private LinearLayout mLlCloseCar;
  private TextView mTvQr;
  private LinearLayout mLlControllerRight;
  private ClickImageView mIvTourCarList;
  private View mIvTourCarListRootView;
  private ClickImageView mIvSpotList;
  private ClickImageView mIvRepair;
  /**
   * Read by each button listener on every click; while it is null, all button presses are ignored.
   */
  ControllerEventListener mOnEvent;
  /**
   * Current map type, starting at 0; only MainMapToggleClickListener changes it, and only when a
   * switch does not return -1.
   */
  int mCurrentMapStatus = 0;
  private ClickImageView mIvRetryLocation;


  public MainMapControllerView(Context context) {
    super(context);
    init(context);
  }

  public MainMapControllerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MainMapControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    this.mContext = context;
    // The order matters: the layout must be inflated before initView looks up views, and initView
    // must run before initClick, which attaches listeners to those views and would otherwise hit
    // null.
    View.inflate(mContext, R.layout.main_map_controller, this);
    initView();
    initClick();
  }

  private void initClick() {
    //使用车辆Click
    mLlOpenCar.setOnClickListener(new MainMapOpenClickListener(this));

    //结束使用
    mLlCloseCar.setOnClickListener(new MainMapCloseClickListener(this));

    //地图切换的点击
    mIvToggleMap.setOnClickListener(new MainMapToggleClickListener(this));

    //重新定位的点击
    mIvRetryLocation.setOnClickListener(new MainMapRelocateClickListener(this));


    //骑行车辆列表
    mIvTourCarList.setOnClickListener(new MainMapCarListClickListener(this));

    //景点列表
    mIvSpotList.setOnClickListener(new MainMapSpotListClickListener(this));

    //报修
    mIvRepair.setOnClickListener(new MainMapRepairClickListener(this));

  }

  private void initView() {
    mLlControllerLeft = (LinearLayout) findViewById(R.id.ll_controller_left);
    mIvToggleMap = (ClickImageView) findViewById(R.id.iv_toggle_map);
    mIvRetryLocation = (ClickImageView) findViewById(R.id.iv_retry_location);
    mLlOpenCar = (LinearLayout) findViewById(R.id.ll_open_car);
    mTvQr = (TextView) findViewById(R.id.tv_qr);
    mLlCloseCar = (LinearLayout) findViewById(R.id.ll_close_car);
    mLlControllerRight = (LinearLayout) findViewById(R.id.ll_controller_right);
    mIvTourCarList = (ClickImageView) findViewById(R.id.iv_tour_car_list);
    mIvTourCarListRootView = findViewById(R.id.iv_tour_car_list_root);
    mIvSpotList = (ClickImageView) findViewById(R.id.iv_spot_list);
    mIvRepair = (ClickImageView) findViewById(R.id.iv_repair);
  }

  /**
   * 控制器开始使用车辆
   */
  public void showOpenContrller(boolean isShow) {
    mLlOpenCar.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * 控制器结束使用车辆
   */
  public void showCloseContrller(boolean isShow) {
    // Hides with GONE, which removes the button from the layout, while the other show methods use
    // INVISIBLE, which keeps the space.
    mLlCloseCar.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  /**
   * 控制器右侧
   */
  public void showRightContrller(boolean isShow) {
    mLlControllerRight.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * 控制器左侧
   */
  public void showLeftContrller(boolean isShow) {
    mLlControllerLeft.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * 控制器车辆列表
   */
  public void showCarListContrller(boolean isShow) {
    // Toggles the icon's root container rather than the icon, so everything inside that container
    // is shown or hidden with it.
    mIvTourCarListRootView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * 设置是否正在骑
   */
  public void isRideBikes(boolean state) {
    // Always leaves exactly one of the start and end buttons visible, and getIsRideBikes relies on
    // that pairing.
    if (state) {
      mLlOpenCar.setVisibility(View.GONE);
      mLlCloseCar.setVisibility(View.VISIBLE);
    } else {
      mLlOpenCar.setVisibility(View.VISIBLE);
      mLlCloseCar.setVisibility(View.GONE);
    }
  }

  /**
   * 是否正在骑
   */
  public boolean getIsRideBikes() {
    // Because this reads visibility, showCloseContrller changes the answer too: after
    // isRideBikes(true) it returns true until the end button is hidden again.
    return mLlCloseCar.getVisibility() == View.VISIBLE;
  }

  /**
   * 设置骑按钮文字
   */
  public void setQrBtnText(String txt) {
    mTvQr.setText(txt);
  }

  public void setOnEvent(ControllerEventListener event) {
    this.mOnEvent = event;
  }

  /**
   * Receives the button presses. Open, close and relocate arrive through debounced listeners;
   * toggle, car list, spot list and repair arrive through plain OnClickListeners.
   */
  public interface ControllerEventListener {

    /**
     * 切换地图
     *
     * @param currentMapStatus 切换后的地图状态，失败时为-1
     */
    void onToggleClick(int currentMapStatus);

    /**
     * 扫码用车
     */
    void onOpenUseClick();

    /**
     * 还车
     */
    void onCloseUseClick();

    /**
     * 重新定位
     */
    void onRelocalClick();

    /**
     * 车辆列表
     */
    void onCarListClick();

    /**
     * 景点列表
     */
    void onSpotListClick();

    /**
     * 报修
     */
    void onRepairClick();

  }

}
