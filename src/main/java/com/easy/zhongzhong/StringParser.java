/*
 * Reads any json value as text and writes objects with toString.
 */
package com.easy.zhongzhong;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * 字符串；其他 json 值按其文本转换
 */
public class StringParser implements TypeParser, TypeConverter {

    @Override
    public boolean canConvert(Class<?> clz) {
        return clz == String.class || clz == CharSequence.class;
    }

    @Override
    public Object convert(Object text, Type type) {
        // A json number 12 comes back as "12", and a nested object as its json text.
        return text == null || text == JSONObject.NULL ? null : text.toString();
    }

    @Override
    public Object convert(Object object) {
        return object.toString();
    }
}
