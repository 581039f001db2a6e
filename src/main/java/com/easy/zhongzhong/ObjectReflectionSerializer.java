/*
 * Converts objects by reflection over declared fields. convert(Object) walks the runtime class and
 * each superclass below Object, collecting field values into a map sorted by field name.
 * convert(Object, Type) builds a new instance of the target class and fills its fields from a
 * source object of one exact class. canConvert accepts every class, and reflective failures are
 * rethrown unchanged through sneakyThrow.
 */
package com.easy.zhongzhong;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class ObjectReflectionSerializer implements TypeParser, TypeConverter {
   @Override
   public final Object convert(Object obj) {
      // TreeMap keeps the keys in name order. If a subclass and a superclass declare the same
      // field name, the superclass is visited later and its value replaces the subclass entry.
      Map map = new TreeMap();
      Class objClass = obj.getClass();

      // fields is refreshed only after objClass moves up, so each pass sees that class's own
      // declared fields. An object whose class is Object itself yields an empty map.
      for(Field[] fields = objClass.getDeclaredFields(); !objClass.equals(Object.class); fields = objClass.getDeclaredFields()) {
         if (fields != null && fields.length > 0) {
            int count = fields.length;

            for(int i = 0; i < count; ++i) {
               Field field = fields[i];
               Object value;
               if (field != null && obj != null) {
                  // skip the synthetic reference to an enclosing instance and static fields
                  if ("this$0".equals(field.getName()) || Modifier.isStatic(field.getModifiers())) {
                     value = null;
                  } else {
                     boolean accessible = field.isAccessible();
                     field.setAccessible(true);

                     Object property;
                     try {
                        property = field.get(obj);
                     } catch (Exception e) {
                        throw sneakyThrow(e);
                     }

                     // Null field values, and values that JsonConverter turns into null, are left
                     // out of the map instead of being stored as null entries.
                     if (property == null) {
                        value = null;
                     } else {
                        field.setAccessible(accessible);
                        value = JsonConverter.toJsonCompatible(property);
                     }
                  }
               } else {
                  value = null;
               }

               if (value != null) {
                  map.put(field.getName(), value);
               }
            }
         }

         objClass = objClass.getSuperclass();
      }

      return map;
   }

   @Override
   public final Object convert(Object obj, Type type) {
      // Only an exact class match is accepted, so any other input, a subclass included, yields
      // null.
      if (!obj.getClass().equals(org.json.alipay.b.class)) {
         return null;
      } else {
         org.json.alipay.b json = (org.json.alipay.b)obj;
         // type must be a Class whose no-argument constructor newInstance can reach; a
         // parameterized type fails this cast.
         Class objClass = (Class)type;

         Object object;
         try {
            object = objClass.newInstance();
         } catch (Exception e) {
            throw sneakyThrow(e);
         }

         while(!objClass.equals(Object.class)) {
            Field[] fields = objClass.getDeclaredFields();
            if (fields != null && fields.length > 0) {
               int count = fields.length;

               for(int i = 0; i < count; ++i) {
                  Field field = fields[i];
                  String key = field.getName();
                  Type fieldType = field.getGenericType();
                  // a non-static field is set only when json.b holds for its name; all other
                  // fields keep their constructed values.
                  if (json.b(key) && !Modifier.isStatic(field.getModifiers())) {
                     field.setAccessible(true);
                     // The field's generic type is passed, so its declared type arguments reach
                     // JsonParser.
                     Object fieldValue = JsonParser.fromObject(json.a(key), fieldType);

                     try {
                        field.set(object, fieldValue);
                     } catch (Exception e) {
                        throw sneakyThrow(e);
                     }
                  }
               }
            }

            objClass = objClass.getSuperclass();
         }

         return object;
      }
   }

   @Override
   public final boolean canConvert(Class<?> type) {
      return true;
   }

   // rethrows checked exceptions unchanged without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast is not checked at run time and the original throwable propagates
      // as it is. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
      // compiler sees that branch end.
      throw (T) thrown;
   }
}
