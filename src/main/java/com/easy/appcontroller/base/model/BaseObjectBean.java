/*
 * Holds one server reply that cannot change: the constructor sets status, message and payload
 * once, and the class only reads them back through getters.
 */
package com.easy.appcontroller.base.model;

/**
 * 服务器返回的统一结构 {status, msg, data}，status 为 10001 时表示成功
 */
public class BaseObjectBean<T> {

    private int status;
    private String msg;
    private T data;

    public BaseObjectBean(int status, String msg, T data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
