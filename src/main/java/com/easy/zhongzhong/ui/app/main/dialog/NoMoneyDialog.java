package com.easy.zhongzhong.ui.app.main.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.easy.zhongzhong.DismissListener;
import com.easy.zhongzhong.R;

/**
 * Shown when unlocking fails for lack of balance: close it, or go to the wallet to recharge. Either
 * way the dialog is dismissed and the dismiss listener is told.
 */
public class NoMoneyDialog extends DialogFragment {

    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;

    private DismissListener mDismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.no_money_dialog, null);
        ButterKnife.bind(this, view);
        mTvClose.setOnClickListener(new NoMoneyDismissClickListener(this));
        mTvRecharge.setOnClickListener(new NoMoneyWalletClickListener(this));
        Dialog dialog = new Dialog(getActivity(), R.style.style_dialog);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }
}
