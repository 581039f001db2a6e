/*
 * Type helpers shared by the json parsers: getRawType and getTypeArgument reduce reflective
 * generic types to classes and arguments, parseValue normalises json nulls before handing a value
 * to JsonParser, and toJsonArray and toJsonObject coerce input into org.json containers.
 */
package com.easy.zhongzhong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.Map;

/**
 * json 转换用到的类型工具
 */
public final class TypeUtils {

    private TypeUtils() {
    }

    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return getRawType(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            // An empty array of the component class is created only to obtain its array class, so
            // List<String>[] gives List[].
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else if (type instanceof WildcardType) {
            // Only the first bound counts: ? extends Number gives Number, and an unbounded T gives
            // Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return getRawType(((TypeVariable<?>) type).getBounds()[0]);
        }
        return Object.class;
    }

    /**
     * 基本类型、数字、字符串、布尔、字符
     */
    public static boolean isSimpleClass(Class<?> clz) {
        return clz.isPrimitive() || Number.class.isAssignableFrom(clz) || clz == String.class
                || clz == Boolean.class || clz == Character.class;
    }

    /**
     * 泛型类型的第 index 个类型参数，没有时为 Object
     */
    static Type getTypeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                return args[index];
            }
        }
        return Object.class;
    }

    /**
     * 把一个 json 值按 type 转换；json 的 null 得到 null（基本类型得到 0/false）
     */
    static Object parseValue(Object value, Type type) {
        // JSONObject.NULL becomes plain null first, so parsers never see that sentinel; a null
        // bound for a primitive still goes on to JsonParser.
        if (value == JSONObject.NULL) {
            value = null;
        }
        if (value == null && !getRawType(type).isPrimitive()) {
            return null;
        }
        return JsonParser.fromObject(value, type);
    }

    static JSONArray toJsonArray(Object obj) {
        if (obj == null || obj instanceof JSONArray) {
            // Null passes through as null and a Collection is wrapped; anything else is parsed
            // from its text, where "[1,2]" gives a two-element array and "abc" gives null.
            return (JSONArray) obj;
        } else if (obj instanceof Collection) {
            return new JSONArray((Collection) obj);
        }
        try {
            return new JSONArray(obj.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    static JSONObject toJsonObject(Object obj) {
        if (obj == null || obj instanceof JSONObject) {
            return (JSONObject) obj;
        } else if (obj instanceof Map) {
            // Same rules as toJsonArray, for json objects and Maps.
            return new JSONObject((Map) obj);
        }
        try {
            return new JSONObject(obj.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
