/*
 * Draws one line of text centred in the view and, on success or error, animates a replacement. The
 * new text slides from the left edge to the centre and fades in, while the old text trails just to
 * its right and fades out. Small listener classes write package-private fields (x positions,
 * alpha) on each animation frame and call invalidate; onDraw reads those fields. Text and size
 * must be in place before setStatus, since the animation end point is measured when it starts.
 */
package com.easy.appcontroller.view.transtion;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.easy.zhongzhong.DensityUtils;
import com.easy.zhongzhong.ScreenUtils;

/**
 * Draws a centered status text. STATUS_TRANSITION_ING redraws the transition text;
 * STATUS_TRANSITION_SUCCESS and STATUS_TRANSITION_ERROR slide the success or error text in while
 * fading the transition text out.
 */
public class TransitionView extends View{

    /**
     * STATUS_TRANSITION is the initial state and draws the same centred text as
     * STATUS_TRANSITION_ING, but setStatus requests no redraw for it.
     */
    public static final int STATUS_TRANSITION = 0;
    public static final int STATUS_TRANSITION_ING = 1;
    public static final int STATUS_TRANSITION_SUCCESS = 2;
    public static final int STATUS_TRANSITION_ERROR = 3;
    private int mStatus = STATUS_TRANSITION;

    /**
     * Length in milliseconds of the success and error animations.
     */
    private int mDuration;
    private int mHeight;
    private int mWidth;
    private Paint mPaint;

    /**
     * Package-private so the listener classes can write them; each is the current left x of the
     * sliding success or error text.
     */
    float mErrorTextX, mSuccessTextX;
    float mLineWidth = 0;

    private String mSuccessText = "打开成功";
    private String mErrorText = "打开失败";
    private String mTransitionText = "";

    private float mLineWidthTotal;
    /**
     * Paint alpha from 0 to 255 for the transition text; the success or error text uses 255 minus
     * this, so one fades as the other appears.
     */
    int mTransitionTextAlpha;

    public TransitionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransitionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initView() {
        mDuration = 500;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(DensityUtils.sp2px(getContext(), 18));
        mPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 3));

        mLineWidthTotal = (float) (ScreenUtils.getScreenWidth(getContext()) * 0.3);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw and for the slide end points; both stay 0 until the first layout.
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mStatus) {
            case STATUS_TRANSITION:
                // Centres by advance width and puts the baseline at (height + glyph height)/2;
                // e.g. width 400, text 100 wide, height 60, glyphs 20 high give x 150 and baseline
                // 40, so the glyphs span 20 to 40.
                canvas.drawText(mTransitionText, (mWidth - getTextWidth(mTransitionText))/2,
                        (mHeight + getTextHeight(mTransitionText))/2, mPaint);
                break;
            case STATUS_TRANSITION_ING:
                canvas.drawText(mTransitionText, (mWidth - getTextWidth(mTransitionText))/2,
                        (mHeight + getTextHeight(mTransitionText))/2, mPaint);
                break;
            case STATUS_TRANSITION_SUCCESS:
                // The paint is shared, so its alpha is reset before each of the two texts.
                mPaint.setAlpha(mTransitionTextAlpha);
                // The old text trails 10 dp right of the sliding success text; e.g. success x 0
                // and a 72 px wide success text put it at 72 px plus the gap.
                canvas.drawText(mTransitionText, mSuccessTextX + getTextWidth(mSuccessText) + DensityUtils.dp2px(getContext(), 10),
                        (mHeight + getTextHeight(mTransitionText))/2, mPaint);
                // Complementary alpha: at animator value 200 the success text is drawn at 55, and
                // at the end at 255.
                mPaint.setAlpha(255 - mTransitionTextAlpha);
                canvas.drawText(mSuccessText, mSuccessTextX,
                        (mHeight + getTextHeight(mSuccessText))/2, mPaint);
                break;
            case STATUS_TRANSITION_ERROR:
                mPaint.setAlpha(mTransitionTextAlpha);
                canvas.drawText(mTransitionText, mErrorTextX + getTextWidth(mErrorText) + DensityUtils.dp2px(getContext(), 10),
                        (mHeight + getTextHeight(mTransitionText))/2, mPaint);
                mPaint.setAlpha(255 - mTransitionTextAlpha);
                canvas.drawText(mErrorText, mErrorTextX,
                        (mHeight + getTextHeight(mErrorText))/2, mPaint);
                break;
        }
    }

    /**
     * The success and error statuses redraw through the animators' update listeners.
     */
    public void setStatus(int status) {
        // Stored before the switch so every redraw caused by the animations takes the new branch.
        mStatus = status;
        switch (mStatus) {
            case STATUS_TRANSITION:
                break;
            case STATUS_TRANSITION_ING:
                invalidate();
                break;
            case STATUS_TRANSITION_SUCCESS:
                startTransitionSuccessAnim();
                break;
            case STATUS_TRANSITION_ERROR:
                startTransitionErrorAnim();
                break;
        }
    }

    private void startTransitionAnim() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mLineWidthTotal);
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatCount(Integer.MAX_VALUE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new LineWidthListener(this));
        valueAnimator.start();
    }

    private void startTransitionSuccessAnim() {
        // Ends at the centre computed from glyph bounds, not advance width; e.g. width 400 and
        // bounds width 72 end at 164.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, (mWidth - getTextBoundsWidth(mSuccessText))/2);
        valueAnimator.addUpdateListener(new SuccessTextXListener(this));

        // Counts 255 down to 0 over the same time, fading the old text out.
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0xFF, 0);
        alphaAnimator.addUpdateListener(new SuccessAlphaListener(this));

        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators run in parallel, and the set's duration applies to each, so both last
        // mDuration.
        animatorSet.playTogether(valueAnimator, alphaAnimator);
        animatorSet.setDuration(mDuration);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    private void startTransitionErrorAnim() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, (mWidth - getTextBoundsWidth(mErrorText))/2);
        valueAnimator.addUpdateListener(new ErrorTextXListener(this));

        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0xFF, 0);
        alphaAnimator.addUpdateListener(new ErrorAlphaListener(this));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator, alphaAnimator);
        animatorSet.setDuration(mDuration);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * Height of the tight glyph bounds, so it varies with the characters; an empty string gives 0.
     * A null text fails at str.length(), so all three texts must be non-null before drawing.
     */
    private float getTextHeight(String str) {
        Rect rect = new Rect();
        mPaint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    private float getTextBoundsWidth(String str) {
        Rect rect = new Rect();
        mPaint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    /**
     * Advance width, usually slightly larger than the bounds width from getTextBoundsWidth.
     */
    private float getTextWidth(String str) {
        return mPaint.measureText(str);
    }

    /**
     * The text setters only store the value; it shows at the next draw, and a new success or error
     * text must be set before setStatus so the slide end uses its width.
     */
    public void setErrorText(String mErrorText) {
        this.mErrorText = mErrorText;
    }

    public void setSuccessText(String mSuccessText) {
        this.mSuccessText = mSuccessText;
    }

    public void setTransitionText(String mTransitionText) {
        this.mTransitionText = mTransitionText;
    }

    /**
     * A running success or error animation overwrites this value on each frame.
     */
    public void setTransitionTextAlpha(int mTransitionTextAlpha) {
        this.mTransitionTextAlpha = mTransitionTextAlpha;
    }
}
