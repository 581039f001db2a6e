package com.easy.appcontroller.view.walletwave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The decorative band at the top of the wallet screen; it shows its layout background only.
 */
public class WalletWaveView extends View {

    public WalletWaveView(Context context) {
        super(context);
    }

    public WalletWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
