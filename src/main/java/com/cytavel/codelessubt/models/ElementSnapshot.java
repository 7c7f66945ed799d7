/*
 * Holds one captured view element (its XPath, position index, text content and capture time) with
 * a readable string form and a hash over the first three fields that is computed once and then
 * cached.
 */
package com.cytavel.codelessubt.models;

import com.cytavel.codelessubt.xpath.XPath;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Locale;

public class ElementSnapshot {

    public XPath xpath;
    public int index = -1;
    public String content;
    public long time;

    // Lazily computed hash; 0 means not yet computed.
    private volatile int cachedHash = 0;

    @Override
    public int hashCode() {
        AppMethodBeat.i(69856);
        // Zero doubles as the not-computed marker, so a state whose hash really is 0 is recomputed
        // on every call; time is left out, so snapshots differing only in time hash alike.
        if (cachedHash == 0) {
            int result = 17;
            result = 31 * result + (xpath != null ? xpath.hashCode() : 0);
            result = 31 * result + index;
            result = 31 * result + (content != null ? content.hashCode() : 0);
            cachedHash = result;
        }
        AppMethodBeat.o(69856);
        return cachedHash;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(69857);
        String result = String.format(Locale.getDefault(),
                "tm: %d, xpath: %s, idx: %d, content: %s", time, xpath, index, content);
        AppMethodBeat.o(69857);
        return result;
    }
}
