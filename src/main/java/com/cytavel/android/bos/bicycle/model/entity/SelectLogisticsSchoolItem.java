/*
 * Wraps a LogisticsSchool as a SelectItem, giving its service area name as the display title and
 * its guid as the identifier. Both getters read the wrapped data on every call, so they always
 * reflect its current state.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectLogisticsSchoolItem extends SelectItem<LogisticsSchool> {

    public SelectLogisticsSchoolItem(LogisticsSchool data) {
        super(data);
    }

    @Override
    public String getTitle() {
        // The AppMethodBeat i/o pair brackets the body for Matrix method tracing, and the value is
        // held in a local so that o runs before the return.
        AppMethodBeat.i(88859);
        String serviceAreaName = data.getServiceAreaName();
        AppMethodBeat.o(88859);
        return serviceAreaName;
    }

    @Override
    public String getGuid() {
        AppMethodBeat.i(88860);
        String guid = data.getGuid();
        AppMethodBeat.o(88860);
        return guid;
    }
}
