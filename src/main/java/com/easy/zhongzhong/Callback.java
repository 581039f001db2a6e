package com.easy.zhongzhong;

/**
 * model 把请求结果交给 presenter 的回调；code 为 0 表示网络或解析失败，其余为服务器的 status
 */
public interface Callback<T> {

    void onSuccessed(T t);

    void onError(int code, String msg);
}
