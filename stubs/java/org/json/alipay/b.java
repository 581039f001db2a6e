// Stand-in for the Alipay SDK's JSON object (org.json.alipay.b) over android's org.json.JSONObject.
// Nested objects and arrays are held as b and a.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class b extends JSONObject {
    /** Parses the text; bad JSON throws IllegalArgumentException. */
    public b(String source) {
        super(parse(source));
    }

    public b(Map map) {
        super(map);
    }

    private static Map<String, Object> parse(String source) {
        try {
            JSONObject object = new JSONObject(source);
            Map<String, Object> values = new LinkedHashMap<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                values.put(key, wrapNested(object.opt(key)));
            }
            return values;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Object wrapNested(Object value) {
        if (value instanceof JSONObject) return new b(value.toString());
        if (value instanceof JSONArray) return new a(value.toString());
        return value;
    }

    /** The value of the key, or null. */
    public Object a(String key) {
        return opt(key);
    }

    /** Whether the key is present. */
    public boolean b(String key) {
        return has(key);
    }

    /** The text as a quoted JSON string. */
    public static String c(String text) {
        return JSONObject.quote(text);
    }
}
