/*
 * Unchecked exception with a public numeric code that defaults to 0. Its message is either a fixed
 * network-error text or the caller's message after StringUtils.removeEmpty.
 */
package com.easy.appcontroller.exception;

import com.easy.zhongzhong.StringUtils;

public class ZzException extends RuntimeException {
    public int code=0;
    public ZzException() {
        super("网络错误");
    }

    public ZzException(int code) {
        super("网络错误");
        this.code = code;
    }

    public ZzException(int code,String msg) {
        super(StringUtils.removeEmpty(msg));
        this.code = code;
    }

}
