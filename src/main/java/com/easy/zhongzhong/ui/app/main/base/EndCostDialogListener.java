/*
 * Relays a dialog click to the controller's endCostNotify; the repair dialog opened in
 * BaseMainMapControllerListener uses it as its click listener.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.app.Dialog;

import com.easy.zhongzhong.DialogClickListener;

class EndCostDialogListener implements DialogClickListener {
    final BaseMainMapControllerListener parent;

    EndCostDialogListener(BaseMainMapControllerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(Dialog dialog) {
        parent.controller.endCostNotify();
    }
}
