package com.easy.appcontroller.exception;

import com.easy.zhongzhong.StringUtils;

public class HttpException extends RuntimeException {
    /**
     * Stays 0 unless a code is passed in.
     */
    public int code=0;
    public HttpException() {
        super();
        throw new RuntimeException("网络错误");
    }

    public HttpException(int code) {
        this.code = code;
        throw new RuntimeException("网络错误");
    }

    public HttpException(int code,String msg) {
        this.code = code;
        throw new RuntimeException(StringUtils.removeEmpty(msg));
    }

}
