package com.easy.appcontroller.base.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.easy.appcontroller.utils.AppManager;
import com.easy.zhongzhong.ScreenUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.lang.ref.WeakReference;

/**
 * Base of every screen. onCreate sets the layout, binds the views, sets up the immersion bar when
 * enabled and then runs getIntentData, initDate, initView, initCustomFunction and bindEvent in
 * that order. onDestroy runs destoryPre before the views are unbound.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    private ImmersionBar mImmersionBar;
    /**
     * The same reference is handed to AppManager on create and on destroy.
     */
    private WeakReference<Activity> mActivityRef;
    /**
     * x where a touch started at the left edge, or -1.
     */
    private float mSlideStartX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityRef = new WeakReference<Activity>(this);
        AppManager.getAppManager().addActivity(mActivityRef);
        setContentView(setLayout());
        mUnbinder = ButterKnife.bind(this);
        if (isImmersionBarEnabled()) {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.init();
            titleColor();
        }
        getIntentData();
        initDate();
        initView();
        initCustomFunction();
        bindEvent();
    }

    @Override
    protected void onDestroy() {
        destoryPre();
        mUnbinder.unbind();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        AppManager.getAppManager().removeActivity(mActivityRef);
        super.onDestroy();
    }

    /**
     * With supportSlideBack, a swipe that starts at the left edge and moves right by a third of
     * the screen acts as Back.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (supportSlideBack()) {
            int width = ScreenUtils.getScreenWidth(this);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mSlideStartX = ev.getX() < width / 20f ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && mSlideStartX >= 0
                    && ev.getX() - mSlideStartX > width / 3f) {
                mSlideStartX = -1;
                // the view that got the down is released without a click
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(ev);
                onBackPressed();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Null unless isImmersionBarEnabled returns true.
     */
    protected ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Runs right after the immersion bar is set up; subclasses set the status bar text colour here.
     */
    protected void titleColor() {
    }

    protected boolean supportSlideBack() {
        return false;
    }

    protected abstract int setLayout();

    protected abstract void getIntentData();

    protected abstract void initDate();

    protected abstract void initView();

    protected abstract void initCustomFunction();

    protected abstract void bindEvent();

    protected abstract void destoryPre();
}
