/*
 * Reads enum constants from JSON values and writes them back as their name(); the list of
 * constants comes from the target type's raw class.
 */
package com.easy.zhongzhong;

import java.lang.reflect.Type;

/**
 * 枚举：按名称转换，数字按序号
 */
public class EnumParser implements TypeParser, TypeConverter {

    @Override
    public boolean canConvert(Class<?> clz) {
        return Enum.class.isAssignableFrom(clz);
    }

    @Override
    public Object convert(Object text, Type type) {
        Object[] constants = TypeUtils.getRawType(type).getEnumConstants();
        // getEnumConstants returns null for a class that is not an enum, so that type, like a null
        // value, gives null.
        if (text == null || constants == null) {
            return null;
        }
        if (text instanceof Number) {
            int index = ((Number) text).intValue();
            // With three constants, 2 gives the third one, while 3 or -1 gives null.
            return index >= 0 && index < constants.length ? constants[index] : null;
        }
        for (Object constant : constants) {
            // The name match is case-sensitive, and text that matches no constant gives null.
            if (((Enum) constant).name().equals(text.toString())) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public Object convert(Object object) {
        return ((Enum) object).name();
    }
}
