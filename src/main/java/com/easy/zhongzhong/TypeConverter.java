/*
 * Converter contract: canConvert tests a class, and convert maps an object.
 */
package com.easy.zhongzhong;

public interface TypeConverter {

    public boolean canConvert(Class<?> objectClazz);

    public Object convert(Object object);
}
