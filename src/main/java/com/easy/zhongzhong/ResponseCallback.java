package com.easy.zhongzhong;

/**
 * 与 JsonCallback 相同的转换和出错日志；这些请求的结果多数不检查 status
 */
public abstract class ResponseCallback<T> extends JsonCallback<T> {
}
