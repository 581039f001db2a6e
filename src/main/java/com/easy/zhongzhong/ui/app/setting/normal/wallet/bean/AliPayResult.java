/*
 * Takes only resultStatus from the raw result string: it splits on semicolons, trims each item and
 * strips one pair of braces, and ignores every other key.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet.bean;

/**
 * 支付宝支付结果，格式 resultStatus={9000};memo={...};result={...}
 */
public class AliPayResult {

    private String resultStatus = "";

    public AliPayResult(String rawResult) {
        // A null input keeps the empty-string default.
        if (rawResult == null) {
            return;
        }
        // Example: "resultStatus={9000};memo={}" gives the items "resultStatus={9000}" and
        // "memo={}", so resultStatus becomes 9000; if the key appears twice, the last one wins.
        for (String part : rawResult.split(";")) {
            String item = part.trim();
            if (item.startsWith("resultStatus=")) {
                String value = item.substring("resultStatus=".length());
                if (value.startsWith("{") && value.endsWith("}")) {
                    value = value.substring(1, value.length() - 1);
                }
                resultStatus = value;
            }
        }
    }

    /**
     * 9000 成功，8000 处理中，其余为失败；没有该项时为空串
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
