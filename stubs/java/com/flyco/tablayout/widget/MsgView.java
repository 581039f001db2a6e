// Stand-in for FlycoTabLayout's MsgView (com.flyco.tablayout.widget): a TextView drawn as a rounded badge.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    private final GradientDrawable badge = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
            setTextColor(Color.WHITE);
        }
        // The red fill is fixed here; FlycoTabLayout's MsgView instead reads its fill, corner
        // radius and stroke from its mv_ attributes, which this stub ignores.
        badge.setColor(0xFFF43531);
        setStrokeWidth(1);
        setBackground(badge);
    }

    /** White outline of the given width in dp; 0 removes it. */
    public void setStrokeWidth(int strokeWidth) {
        badge.setStroke((int) (strokeWidth * getResources().getDisplayMetrics().density), Color.WHITE);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        badge.setCornerRadius(Math.min(w, h) / 2f);
    }
}
