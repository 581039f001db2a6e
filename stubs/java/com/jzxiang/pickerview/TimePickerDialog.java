// Stand-in for TimePickerDialog (com.jzxiang.pickerview): a support DialogFragment with number wheels for
// year, month, day, hour and minute, kept within the minimum and maximum time.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private Builder config = new Builder();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar picked = Calendar.getInstance();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        picked.setTimeInMillis(clamp(config.current));
        LinearLayout row = new LinearLayout(getActivity());
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            NumberPicker wheel = new NumberPicker(getActivity());
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker has no setter for text colour or size below API 29, so there the
            // Builder's selector colour and text size are dropped; the library's own wheels apply
            // them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(config.selectorColor);
                if (config.textSize > 0) wheel.setTextSize(config.textSize * getResources().getDisplayMetrics().scaledDensity);
            }
            boolean shown = config.type == Type.ALL || (config.type == Type.YEAR_MONTH_DAY) == (i < 3);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int field = FIELDS[index];
                    int day = field == Calendar.DAY_OF_MONTH ? newVal : picked.get(Calendar.DAY_OF_MONTH);
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    if (field != Calendar.DAY_OF_MONTH) picked.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    picked.setTimeInMillis(clamp(picked.getTimeInMillis()));
                    refreshWheels();
                }
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        refreshWheels();
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(config.title)
                .setView(row)
                .setNegativeButton(config.cancel, null)
                .setPositiveButton(config.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (config.callBack != null) config.callBack.onDateSet(TimePickerDialog.this, clamp(picked.getTimeInMillis()));
                    }
                })
                .create();
        if (config.themeColor != 0) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(config.themeColor);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(config.themeColor);
                }
            });
        }
        return dialog;
    }

    private void refreshWheels() {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(config.min);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(config.max);
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int low = atMin ? min.get(field) : picked.getActualMinimum(field);
            int high = atMax ? max.get(field) : picked.getActualMaximum(field);
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(0);
            wheel.setMaxValue(high + offset);
            wheel.setMinValue(low + offset);
            wheel.setValue(picked.get(field) + offset);
            atMin = atMin && picked.get(field) == min.get(field);
            atMax = atMax && picked.get(field) == max.get(field);
        }
    }

    private long clamp(long millis) {
        return Math.max(config.min, Math.min(config.max, millis));
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancel = "取消";
        private String sure = "确定";
        private String title = "";
        private long min = 0L;
        private long max = 4102444800000L;
        private long current = System.currentTimeMillis();
        private int themeColor;
        private int selectorColor = 0xFF000000;
        private int textSize;
        private Type type = Type.ALL;

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setMinMillseconds(long min) {
            this.min = min;
            return this;
        }

        public Builder setMaxMillseconds(long max) {
            this.max = max;
            return this;
        }

        public Builder setCurrentMillseconds(long current) {
            this.current = current;
            return this;
        }

        /** Colour of the buttons. */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** A number wheel shows one text colour only: the selector colour. */
        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            this.selectorColor = color;
            return this;
        }

        /** In sp. */
        public Builder setWheelItemTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
