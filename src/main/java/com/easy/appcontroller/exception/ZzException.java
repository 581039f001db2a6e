package com.easy.appcontroller.exception;

import com.easy.zhongzhong.StringUtils;

public class ZzException extends RuntimeException {
    /**
     * Stays 0 unless a code is passed in.
     */
    public int code=0;
    public ZzException() {
        super();
        throw new RuntimeException("网络错误");
    }

    public ZzException(int code) {
        this.code = code;
        throw new RuntimeException("网络错误");
    }

    public ZzException(int code,String msg) {
        this.code = code;
        throw new RuntimeException(StringUtils.removeEmpty(msg));
    }

}
