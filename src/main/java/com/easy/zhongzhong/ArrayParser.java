/*
 * Converts between JSON arrays and Java arrays. convert(text, type) builds a typed array and
 * parses each element with the element type. convert(object) turns an array into a List whose
 * elements are each passed through JsonConverter.toJsonCompatible.
 */
package com.easy.zhongzhong;

import org.json.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * json 数组与 Java 数组之间的转换
 */
public class ArrayParser implements TypeParser, TypeConverter {

    @Override
    public boolean canConvert(Class<?> clz) {
        return clz.isArray();
    }

    @Override
    public Object convert(Object text, Type type) {
        JSONArray array = TypeUtils.toJsonArray(text);
        // Input that TypeUtils cannot read as a JSONArray gives null, not an empty array.
        if (array == null) {
            return null;
        }
        // A generic array type such as List<String>[] keeps its parameterized element type; a
        // plain array class gives its component class.
        Type itemType = type instanceof GenericArrayType
                ? ((GenericArrayType) type).getGenericComponentType()
                : TypeUtils.getRawType(type).getComponentType();
        Object result = Array.newInstance(TypeUtils.getRawType(itemType), array.length());
        for (int i = 0; i < array.length(); i++) {
            Array.set(result, i, TypeUtils.parseValue(array.opt(i), itemType));
        }
        return result;
    }

    @Override
    public Object convert(Object object) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(object); i++) {
            list.add(JsonConverter.toJsonCompatible(Array.get(object, i)));
        }
        return list;
    }
}
