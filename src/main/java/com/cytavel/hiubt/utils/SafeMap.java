/*
 * HashMap whose put ignores a null key or a null value and returns null without storing anything;
 * other insertion methods are inherited unchanged.
 */
package com.cytavel.hiubt.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 为了解决元素的key或者value不能是null的情况
 */
public class SafeMap<K, V> extends HashMap<K, V> {

    private Map<K, V> trulyMap;

    public SafeMap(Map<K, V> trulyMap) {
        this.trulyMap = trulyMap;
    }

    @Override
    public V put(K key, V value) {
        if (key == null) {
            return null;
        }
        if (value == null) {
            return null;
        }

        return super.put(key, value);
    }


}
