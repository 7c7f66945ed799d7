/*
 * Copies a String-to-Object map into a new String map by calling toString on each value; null
 * values stay null and a null map becomes an empty one.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {
    public static HashMap<String, String> toStringMap(Map<String, Object> map) {

        if (map == null) {
            return new HashMap<>();
        }

        HashMap<String, String> jsonParams = new HashMap<>();
        for (Map.Entry<String, Object> param : map.entrySet()) {
            Object value = param.getValue();
            jsonParams.put(param.getKey(), value == null ? null : value.toString());
        }
        return jsonParams;
    }
}
