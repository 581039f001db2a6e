/*
 * Single-method callback that is handed a Dialog when a click is reported.
 */
package com.easy.zhongzhong;

import android.app.Dialog;

public interface DialogClickListener {
    void onClick(Dialog dialog);
}
