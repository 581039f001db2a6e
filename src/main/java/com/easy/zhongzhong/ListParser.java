/*
 * Converts between json arrays and Lists both ways: reading goes through TypeUtils so each element
 * is parsed by the List's type argument, writing passes each item to JsonConverter.
 */
package com.easy.zhongzhong;

import org.json.JSONArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * json 数组与 List 之间的转换，元素按 List 的类型参数转换
 */
public class ListParser implements TypeParser, TypeConverter {

    @Override
    public boolean canConvert(Class<?> clz) {
        return Collection.class.isAssignableFrom(clz);
    }

    @Override
    public Object convert(Object text, Type type) {
        JSONArray array = TypeUtils.toJsonArray(text);
        // Null input and text that is not a json array both give null, not an empty list.
        if (array == null) {
            return null;
        }
        Type itemType = TypeUtils.getTypeArgument(type, 0);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(TypeUtils.parseValue(array.opt(i), itemType));
        }
        return list;
    }

    @Override
    public Object convert(Object object) {
        // Any Collection, a Set included, comes back as a new ArrayList in its iteration order.
        List<Object> list = new ArrayList<>();
        for (Object item : (Collection<?>) object) {
            list.add(JsonConverter.toJsonCompatible(item));
        }
        return list;
    }
}
