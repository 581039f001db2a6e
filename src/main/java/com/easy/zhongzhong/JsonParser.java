/*
 * Converts JSON text or an already parsed value into an object of a requested Type by trying an
 * ordered list of type parsers. fromJson trims the text and wraps text bracketed by [ ] or { } in
 * one of two org.json.alipay types. Any other trimmed text goes to fromObject as a plain string.
 */
package com.easy.zhongzhong;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据类：对json串与数据类型进行转换类
 */

public final class JsonParser {
    static List<TypeParser> parsers;

    static {
        parsers = new ArrayList<>();
        parsers.add(new StringParser());
        parsers.add(new NumberParser());
        parsers.add(new BooleanParser());
        parsers.add(new ListParser());
        parsers.add(new MapParser());
        parsers.add(new EnumParser());
        parsers.add(new ArrayParser());
        parsers.add(new ObjectReflectionSerializer());
    }

    public static final <T> T fromObject(Object obj, Type type) {
        // Parsers are tried in the order the static block added them. One that accepts the raw
        // type but returns null lets the next one try, and null is returned only if none yields a
        // value.
        for (TypeParser parser : parsers) {
            if (parser.canConvert(TypeUtils.getRawType(type))) {
                Object result = parser.convert(obj, type);
                if (result != null) {
                    return (T) result;
                }
            }
        }
        return null;
    }

    public static final Object fromJson(String src, Type type) {
        // Whitespace-only text passes this check and reaches fromObject as an empty string after
        // trimming.
        if (null == src || src.length() == 0) {
            return null;
        }
        src = src.trim();
        Object valueToken;
        if (src.startsWith("[") && src.endsWith("]")) {
            valueToken = new org.json.alipay.a(src);
            return fromObject(valueToken, type);
        }

        if (src.startsWith("{") && src.endsWith("}")) {
            valueToken = new org.json.alipay.b(src);
            return fromObject(valueToken, type);
        }
        return fromObject(src, type);
    }
}
