// Stand-in for the Alipay SDK's JSON array (org.json.alipay.a) over android's org.json.JSONArray.
// Nested objects and arrays are held as b and a.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class a extends JSONArray {
    /** Parses the text; bad JSON throws IllegalArgumentException. */
    public a(String source) {
        super(parse(source));
    }

    public a(List list) {
        super(list);
    }

    private static List<Object> parse(String source) {
        try {
            JSONArray array = new JSONArray(source);
            List<Object> values = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) values.add(b.wrapNested(array.opt(i)));
            return values;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
