package com.easy.zhongzhong;

/**
 * MVP 中 view 的标记接口
 */
public interface BaseView {
}
