/*
 * Unchecked exception with a public numeric code that defaults to 0. Its message is either a fixed
 * network-error text or the caller's message passed through StringUtils.removeEmpty.
 */
package com.easy.appcontroller.exception;

import com.easy.zhongzhong.StringUtils;

public class HttpException extends RuntimeException {
    public int code=0;
    public HttpException() {
        super("网络错误");
    }

    public HttpException(int code) {
        super("网络错误");
        this.code = code;
    }

    public HttpException(int code,String msg) {
        super(StringUtils.removeEmpty(msg));
        this.code = code;
    }

}
