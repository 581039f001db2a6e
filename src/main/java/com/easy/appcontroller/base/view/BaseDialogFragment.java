package com.easy.appcontroller.base.view;

import android.support.v4.app.DialogFragment;
import android.view.View;

/**
 * A DialogFragment whose content view hands Back to onBackPressed first.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onResume() {
        super.onResume();
        // Dialogs built in onCreateDialog have no fragment view and keep the plain Back handling.
        View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new DialogBackKeyListener(this));
        }
    }

    /**
     * @return true when Back was handled here; false lets the dialog close as usual
     */
    public boolean onBackPressed() {
        return false;
    }
}
