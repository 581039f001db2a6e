// Stand-in for the Alipay SDK PayTask (com.alipay.sdk.app): billing cannot be had here, so every payment
// answers unpaid (the user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** The answer of pay(); unpaid. */
    public static String answer = "resultStatus={6001};memo={操作已经取消。};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return answer;
    }
}
