/*
 * Sizes and labels a MsgView badge from a count, switching between a plain dot, a fixed circle and
 * a padded pill, while setSize forces a square of a given pixel size. Both cast the view's layout
 * params to RelativeLayout.LayoutParams, so the badge must sit directly in a RelativeLayout or a
 * ClassCastException follows.
 */
package com.easy.zhongzhong;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public class BadgeViewHelper {
    public static void show(MsgView msgView, int num) {
        if (msgView != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
            DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
            msgView.setVisibility(View.VISIBLE);
            // Zero or negative counts draw a textless, strokeless 5dp dot; at density 2 that is
            // 10×10 px.
            if (num <= 0) {
                msgView.setStrokeWidth(0);//去掉描边
                msgView.setText("");
                lp.width = (int) (dm.density * 5);
                lp.height = (int) (dm.density * 5);
                msgView.setLayoutParams(lp);
            } else {
                // Counts 1–9 get an 18dp square, 10–99 wrap to their text with 6dp side padding,
                // and 100 or more read "99+".
                lp.height = (int) (dm.density * 18);
                if (num > 0 && num < 10) {
                    lp.width = (int) (dm.density * 18);
                    msgView.setText(num + "");
                } else if (num > 9 && num < 100) {
                    lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    msgView.setPadding((int) (dm.density * 6), 0, (int) (dm.density * 6), 0);
                    msgView.setText(num + "");
                } else {
                    lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    msgView.setPadding((int) (dm.density * 6), 0, (int) (dm.density * 6), 0);
                    msgView.setText("99+");
                }
                msgView.setLayoutParams(lp);
            }
        }
    }

    public static void setSize(MsgView msgView, int size) {
        if (msgView != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
            lp.width = size;
            lp.height = size;
            msgView.setLayoutParams(lp);
        }
    }
}
