package com.easy.zhongzhong;

import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * The app's name for the time picker's callback: the start and end time listeners implement it and
 * are handed to TimePickerDialog.Builder.setCallBack.
 */
public interface DateSetListener extends OnDateSetListener {
}
