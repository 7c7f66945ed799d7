/*
 * Wraps a FactoryItem as a SelectItem, with the factory's guid as identifier and its factoryName
 * as title. Both getters read the wrapped item on each call, so later changes to it show through.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectFactoryItem extends SelectItem<FactoryItem> {
    public SelectFactoryItem(FactoryItem data) {
        super(data);
    }

    @Override
    public String getGuid() {
        AppMethodBeat.i(52322);
        String guid = data.getGuid();
        AppMethodBeat.o(52322);
        return guid;
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(52321);
        String factoryName = data.getFactoryName();
        AppMethodBeat.o(52321);
        return factoryName;
    }
}
