/*
 * Runs onSubClick only when a click comes at least 1800 ms after the last accepted one.
 */
package com.easy.zhongzhong;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    @Override
    public void onClick(View view) {
        if (canClick()){
            onSubClick(view);
        }
    }

    public abstract void onSubClick(View view);

    protected boolean canClick(){
        boolean effective;
        float time = Math.abs(System.currentTimeMillis() - lastClickTime);
        // Rejected clicks leave lastClickTime alone: accepted at 1000, a click at 2500 is dropped,
        // one at 3000 passes.
        if (time < 1800f && time > 0) {
            effective = false;
        } else {
            lastClickTime = System.currentTimeMillis();
            effective = true;
        }
        return effective;
    }
}
