/*
 * Reads numbers for primitive and boxed numeric targets: toNumber accepts Number values or numeric
 * text as BigDecimal, and toType narrows the result to the target class; writing passes numbers
 * through unchanged.
 */
package com.easy.zhongzhong;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * 数字类型（int、long、double 等及其包装类），也接受数字字符串；基本类型缺值时为 0
 */
public class NumberParser implements TypeParser, TypeConverter {

    @Override
    public boolean canConvert(Class<?> clz) {
        return Number.class.isAssignableFrom(clz)
                || (clz.isPrimitive() && clz != boolean.class && clz != char.class && clz != void.class);
    }

    @Override
    public Object convert(Object text, Type type) {
        Class<?> clz = TypeUtils.getRawType(type);
        Number number = toNumber(text);
        if (number == null) {
            // Missing or unparseable input yields 0 for an int target but null for Integer.
            return clz.isPrimitive() ? toType(0, clz) : null;
        }
        return toType(number, clz);
    }

    @Override
    public Object convert(Object object) {
        return object;
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value == null) {
            return null;
        }
        try {
            // Text is trimmed first, so " 12.9 " parses, and read as int it becomes 12 because
            // intValue drops the fraction.
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object toType(Number n, Class<?> clz) {
        if (clz == int.class || clz == Integer.class) {
            return n.intValue();
        } else if (clz == long.class || clz == Long.class) {
            return n.longValue();
        } else if (clz == double.class || clz == Double.class) {
            return n.doubleValue();
        } else if (clz == float.class || clz == Float.class) {
            return n.floatValue();
        } else if (clz == short.class || clz == Short.class) {
            return n.shortValue();
        } else if (clz == byte.class || clz == Byte.class) {
            // Narrowing wraps rather than clamps: 300 read as byte gives 44.
            return n.byteValue();
        } else if (clz == BigDecimal.class) {
            // Going through toString keeps the decimal text, so a Double 0.1 becomes exactly 0.1
            // rather than its binary expansion.
            return new BigDecimal(n.toString());
        }
        return clz.isInstance(n) ? n : null;
    }
}
