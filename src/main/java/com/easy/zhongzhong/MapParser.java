/*
 * Builds a LinkedHashMap from a json object, keeping string keys in the order keys() yields them
 * and parsing each value through TypeUtils.
 */
package com.easy.zhongzhong;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * json 对象转为 Map，值按 Map 的第二个类型参数转换
 */
public class MapParser implements TypeParser {

    @Override
    public boolean canConvert(Class<?> clz) {
        return Map.class.isAssignableFrom(clz);
    }

    @Override
    public Object convert(Object text, Type type) {
        JSONObject object = TypeUtils.toJsonObject(text);
        if (object == null) {
            return null;
        }
        // For Map<String, Long> this is Long; a raw Map gives Object. Non-object input has already
        // returned null above.
        Type valueType = TypeUtils.getTypeArgument(type, 1);
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, TypeUtils.parseValue(object.opt(key), valueType));
        }
        return map;
    }
}
