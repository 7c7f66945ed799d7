/*
 * Extends the map cover manager with a string-keyed map that mirrors each cover it adds, so covers
 * can be looked up by source id through the public cache field. The map is created on the first
 * addCover and is a ConcurrentHashMap. removeCover and clearAll update the superclass first and
 * then the map, and do nothing more while the map is still null.
 */
package com.cytavel.bos.joint.business.zonecreate.config;

import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZoneLayerCache extends CoverManager {

    public Map<String, Cover> cache;

    @Override
    public synchronized void clearAll() {
        AppMethodBeat.i(23487);
        super.clearAll();
        if (cache == null) {
            AppMethodBeat.o(23487);
            return;
        }
        // Entries are removed one by one through the iterator; the map object itself is kept for
        // later adds.
        Iterator<Map.Entry<String, Cover>> iterator = cache.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
        AppMethodBeat.o(23487);
    }

    @Override
    public void removeCover(String sourceId) {
        AppMethodBeat.i(23489);
        super.removeCover(sourceId);
        Map<String, Cover> tmp = this.cache;
        if (tmp == null) {
            AppMethodBeat.o(23489);
            return;
        }
        // The superclass has already dropped the cover; now the local map follows.
        if (tmp.containsKey(sourceId)) {
            cache.remove(sourceId);
        }
        AppMethodBeat.o(23489);
    }

    @Override
    public void addCover(String sourceId, Cover overlay) {
        AppMethodBeat.i(23488);
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
        }
        if (cache.containsKey(sourceId)) {
            // Re-adding an id first removes the old cover from both the superclass and the map,
            // then the new one is added.
            removeCover(sourceId);
        }
        super.addCover(sourceId, overlay);
        cache.put(sourceId, overlay);
        AppMethodBeat.o(23488);
    }
}
