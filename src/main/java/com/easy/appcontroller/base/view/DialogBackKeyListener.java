/*
 * Routes back-key presses on a dialog's view to its BaseDialogFragment, whose onBackPressed result
 * decides whether the key is consumed.
 */
package com.easy.appcontroller.base.view;

import android.view.KeyEvent;
import android.view.View;

class DialogBackKeyListener implements View.OnKeyListener {
    final BaseDialogFragment fragment;
    DialogBackKeyListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keycode, KeyEvent event) {
        // Only the key release counts, so one press calls onBackPressed once rather than twice.
        if (event.getAction() == KeyEvent.ACTION_UP && keycode == KeyEvent.KEYCODE_BACK) {
            return fragment.onBackPressed();
        }
        return false;
    }

}
