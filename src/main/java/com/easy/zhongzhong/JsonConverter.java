/*
 * Serializes objects to JSON text in two stages. toJsonCompatible passes the value through a
 * fixed, ordered list of converters until one accepts the class and returns a non-null result.
 * toJson then renders that result with one of three writers, chosen by whether it is a simple
 * class, a collection or a map.
 */
package com.easy.zhongzhong;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonConverter {
	/**
	 * Registration order is trial order: a converter added after ObjectReflectionSerializer is
	 * tried only when every earlier one declines the class or returns null.
	 */
	private static List<TypeConverter> converters = new ArrayList<TypeConverter>();
	
	static {
		converters.add(new StringParser());
		converters.add(new NumberParser());
		converters.add(new BooleanParser());
		converters.add(new ListParser());
		converters.add(new EnumParser());
		converters.add(new ArrayParser());
		converters.add(new ObjectReflectionSerializer());
	}
	
	public static String toJson(Object obj) {
		// A null input yields a null result, not the text null.
		if(obj == null) {
			return null;
		}
		
		Object jsonCompatibleObj = toJsonCompatible(obj);
		
		if(TypeUtils.isSimpleClass(jsonCompatibleObj.getClass())) {
			return org.json.alipay.b.c(jsonCompatibleObj.toString());
		} else if(Collection.class.isAssignableFrom(jsonCompatibleObj.getClass())) {
			return new org.json.alipay.a((List)jsonCompatibleObj).toString();
		} else if(Map.class.isAssignableFrom(jsonCompatibleObj.getClass())) {
			return new org.json.alipay.b((Map)jsonCompatibleObj).toString();
		} else {
			// Reached when the converted value is neither a simple class, a collection nor a map.
			throw new IllegalArgumentException("Unsupported Class : " + jsonCompatibleObj.getClass());
		}
	}
	
	
	public static Object toJsonCompatible(Object obj) {
		if(obj == null) {
			return null;
		}
		
		Class clazz = obj.getClass();

		// the first converter that accepts the class and yields a value wins
		for(TypeConverter converter : converters) {
			if(converter.canConvert(clazz)) {
				Object target = converter.convert(obj);
				
				// A null result is not final; the loop goes on to the next converter that accepts
				// the class.
				if(target != null) {
					return target;
				}
			}
		}
		
		// Thrown when no converter accepts the class, or when every accepting one returned null.
		throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
	}
	
	
}
