/*
 * A drawer row that shows an icon, a title and an optional unread badge. Each constructor stores
 * the context and calls init. init reads the mdi_title, mdi_unread and mdi_icon attributes,
 * inflates the row layout into this view, finds the child views and applies the values it read.
 * setNum parses the count, hides the badge for zero, negative or unparseable input and caps the
 * visible text at "99+". getNum returns the last stored string. While the row is pressed its
 * background is tinted, and white is restored on release or cancel.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easy.zhongzhong.R;
import com.flyco.tablayout.widget.MsgView;

public class MainDrawerItemView extends LinearLayout {

    private Context context;
    private String title = "";
    /**
     * Holds the last count string accepted by setNum, or "0" after a parse failure; getNum returns
     * it.
     */
    private String num = "";
    private Drawable icon = null;
    ImageView mIvLogo;
    TextView mTvTitle;
    MsgView mMvMessage;

    public MainDrawerItemView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public MainDrawerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public MainDrawerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Attributes are read before inflation, and initView runs after it, because initView needs
        // both the inflated children and those values.
        initAttrs(attrs);
        inflate(context, R.layout.view_main_drawer_item, this);
        initView();
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainDrawItem);
            // getString gives null for an absent attribute, so title and num can be null here;
            // setNum turns a null count into "0".
            title = typedArray.getString(R.styleable.MainDrawItem_mdi_title);
            num = typedArray.getString(R.styleable.MainDrawItem_mdi_unread);
            icon = typedArray.getDrawable(R.styleable.MainDrawItem_mdi_icon);
            typedArray.recycle();
        }
    }

    private void initView() {
        mIvLogo = (ImageView) findViewById(R.id.iv_logo);
        mMvMessage = (MsgView) findViewById(R.id.mv_num);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        setTitle(title);
        setNum(num);
        // Without an mdi_icon attribute, the image from the layout stays.
        if (icon != null) {
            mIvLogo.setImageDrawable(icon);
        }
    }


    public void setNum(String num) {
        try {
            // Integer.valueOf throws for null, empty or non-numeric text, and the catch below
            // turns that into a hidden badge. For example, "150" shows "99+", "7" shows "7", and
            // "0" or "-2" hides the badge.
            Integer integer = Integer.valueOf(num);
            // The string is stored exactly as given, so getNum can return text such as "+5" that
            // parsed but is not in canonical form.
            this.num = num;
            if (integer <= 0) {
                mMvMessage.setVisibility(GONE);
            } else {
                mMvMessage.setVisibility(VISIBLE);
                mMvMessage.setText(integer + "");
                if (integer > 99) {
                    mMvMessage.setText("99+");
                } else {
                    mMvMessage.setText(integer + "");
                }
            }
        } catch (Exception e) {
            mMvMessage.setVisibility(GONE);
            // Resetting to "0" keeps getNum consistent with the hidden badge after bad input.
            this.num = "0";
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The theme-aware getColor overload exists only from API 23 (M); older devices use
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setBackgroundColor(getResources().getColor(R.color.bg_transparent_black_10, getContext().getTheme()));
                } else {
                    setBackgroundColor(getResources().getColor(R.color.bg_transparent_black_10));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setBackgroundColor(getResources().getColor(R.color.white, getContext().getTheme()));
                } else {
                    setBackgroundColor(getResources().getColor(R.color.white));
                }
                break;
        }
        // Touch handling always falls through to LinearLayout, so a click listener set on the row
        // still fires after the tint change.
        return super.onTouchEvent(event);
    }

    public String getNum() {
        return num;
    }
}
