/*
 * Adapts a ScenicItem to the selection list, using its name as the title and its id as the GUID.
 */
package com.cytavel.android.bos.scenicspot.select.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectScenicItem extends SelectItem<ScenicItem> {

    public SelectScenicItem(ScenicItem data) {
        super(data);
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(3777);
        String name = data.getName();
        AppMethodBeat.o(3777);
        return name;
    }

    @Override
    public String getGuid() {
        AppMethodBeat.i(3778);
        // The id fills the role that guid fills for factories, so callers can read both item types
        // through getGuid.
        String id = data.getId();
        AppMethodBeat.o(3778);
        return id;
    }
}
