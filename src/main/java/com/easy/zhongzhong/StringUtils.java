package com.easy.zhongzhong;

public class StringUtils {

    /**
     * True for null or "". Blank text is not empty; callers trim first where they need to.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * @return the text, or "" for null
     */
    public static String removeEmpty(String str) {
        return removeEmpty(str, "");
    }

    /**
     * @return the text, or defValue when it is null or ""
     */
    public static String removeEmpty(String str, String defValue) {
        return isEmpty(str) ? defValue : str;
    }
}
