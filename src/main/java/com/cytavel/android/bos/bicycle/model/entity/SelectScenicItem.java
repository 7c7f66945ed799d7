/*
 * Wraps a ScenicItem as a SelectItem, using the item's name as the title and its id as the
 * identifier. Nothing is cached: each getter reads the wrapped data when it is called.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectScenicItem extends SelectItem<ScenicItem> {

    public SelectScenicItem(ScenicItem data) {
        super(data);
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(88861);
        String name = data.getName();
        AppMethodBeat.o(88861);
        return name;
    }

    @Override
    public String getGuid() {
        AppMethodBeat.i(88862);
        String id = data.getId();
        AppMethodBeat.o(88862);
        return id;
    }
}
