/*
 * Keeps a multimap from each key to a list of values in a ConcurrentHashMap. Adding, clearing and
 * removal synchronize on the map so a key's list is created and filled in one step; reads take no
 * lock and return fresh HashSet copies, so duplicate values in a list appear once.
 */
package com.talrelia.cknetworking.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MappingItemsHolder<T, J> {
    private final ConcurrentHashMap<T, LinkedList<J>> mapping;

    public MappingItemsHolder() {
        AppMethodBeat.i(81059);
        mapping = new ConcurrentHashMap<>();
        AppMethodBeat.o(81059);
    }

    public boolean isContained(T t, J j) {
        AppMethodBeat.i(81060);
        LinkedList<J> items = mapping.get(t);
        boolean contain = items == null ? false : items.contains(j);
        AppMethodBeat.o(81060);
        return contain;
    }

    public void addMapping(T t, J j) {
        AppMethodBeat.i(81062);
        synchronized (mapping) {
            LinkedList<J> items = mapping.get(t);
            // Without the lock, two callers could each create a list for the same new key, and the
            // second put would drop the first list along with its value.
            if (items == null) {
                items = new LinkedList<>();
                mapping.put(t, items);
            }
            // The same value may be added twice under one key; the list keeps both, and
            // removeMapping removes only one of them.
            items.add(j);
        }
        AppMethodBeat.o(81062);
    }

    public void clear() {
        AppMethodBeat.i(81061);
        synchronized (mapping) {
            mapping.clear();
        }
        AppMethodBeat.o(81061);
    }

    public Set<J> getMappedItems(T t) {
        AppMethodBeat.i(81065);
        LinkedList<J> valuesHolder;
        Set<J> values = null;
        if ((valuesHolder = mapping.get(t)) != null) {
            values = new HashSet<>(valuesHolder);
        }
        AppMethodBeat.o(81065);
        return values;
    }

    public Set<T> keySet() {
        AppMethodBeat.i(81066);
        Set<T> ts = new HashSet<>(mapping.keySet());
        AppMethodBeat.o(81066);
        return ts;
    }

    /**
     * Returns the removed list itself rather than a copy, or null when the key was absent.
     */
    public List<J> removeAllByKey(T t) {
        AppMethodBeat.i(81063);
        synchronized (mapping) {
            List<J> item = mapping.remove(t);
            AppMethodBeat.o(81063);
            return item;
        }
    }

    /**
     * Removes the first occurrence of j from the first list that holds it, in the map's
     * unspecified iteration order, and drops that key once its list is empty; returns j, or null
     * when no list held it.
     */
    public J removeMapping(J j) {
        AppMethodBeat.i(81064);
        synchronized (mapping) {
            Iterator<Map.Entry<T, LinkedList<J>>> iterator = mapping.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<T, LinkedList<J>> holder = iterator.next();
                LinkedList<J> items = holder.getValue();
                if (items.contains(j)) {
                    items.remove(j);
                    if (items.size() == 0) {
                        mapping.remove(holder.getKey());
                    }
                    AppMethodBeat.o(81064);
                    return j;
                }
            }
        }
        AppMethodBeat.o(81064);
        return null;
    }

    /**
     * Equal sets collapse in the result, so two keys that are each mapped to {a} contribute a
     * single element.
     */
    public Set<Set<J>> values() {
        AppMethodBeat.i(81067);
        Set<Set<J>> values = new HashSet<>();
        for (List<J> value : mapping.values()) {
            values.add(new HashSet<>(value));
        }
        AppMethodBeat.o(81067);
        return values;
    }

}
