package com.cytavel.hiubt.utils;

import java.util.Map;

public class MapUtils {

    /**
     * Copies the map into one that protobuf map fields accept: entries with a null key or value
     * are left out.
     */
    public static Map<String, String> toProtoMap(Map<String, String> map) {
        SafeMap<String, String> result = new SafeMap<>(map);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }
}
