/*
 * Reads loosely typed JSON values as booleans; when writing back, convert(object) returns the
 * value unchanged.
 */
package com.easy.zhongzhong;

import java.lang.reflect.Type;

/**
 * 布尔值；也接受数字（非 0 为 true）和 "true"/"1"
 */
public class BooleanParser implements TypeParser, TypeConverter {

    @Override
    public boolean canConvert(Class<?> clz) {
        return clz == boolean.class || clz == Boolean.class;
    }

    @Override
    public Object convert(Object text, Type type) {
        if (text instanceof Boolean) {
            return text;
        } else if (text instanceof Number) {
            // The number is compared as a double, so 0.5 gives true while 0 and 0.0 give false.
            return ((Number) text).doubleValue() != 0;
        } else if (text == null || "null".equals(text.toString())) {
            // A null or "null" value gives false for primitive boolean, which cannot hold null,
            // and null for Boolean.
            return type == boolean.class ? Boolean.FALSE : null;
        }
        String value = text.toString().trim();
        // Any other text, such as "yes" or "2", gives false.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    @Override
    public Object convert(Object object) {
        return object;
    }
}
