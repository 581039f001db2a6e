package com.easy.zhongzhong;

import java.lang.reflect.Type;

/**
 * description: json转换
 */
public interface TypeParser {
    /**
     * 是否可以转换
     * @param clz       需要转换的类型
     * @return      true 可以转换，false 不可转换
     */
    boolean canConvert(Class<?> clz);

    /**
     * 转换
     * @param text      原始文本
     * @param type      类型信息
     * @return      经过转换后的文本
     */
    Object convert(Object text, Type type);

}
