/*
 * Adapts a FactoryItem to the generic selection list, using its factoryName as the title and its
 * guid as the GUID.
 */
package com.cytavel.android.bos.scenicspot.select.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectFactoryItem extends SelectItem<FactoryItem> {

    public SelectFactoryItem(FactoryItem data) {
        super(data);
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(3775);
        // Read into a local first so that the trace exit call runs before the method returns.
        String factoryName = data.getFactoryName();
        AppMethodBeat.o(3775);
        return factoryName;
    }

    @Override
    public String getGuid() {
        AppMethodBeat.i(3776);
        String guid = data.getGuid();
        AppMethodBeat.o(3776);
        return guid;
    }
}
