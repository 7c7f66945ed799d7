/*
 * Wraps a LogisticsCompany as a SelectItem, with logisticsFactoryId as the guid and
 * logisticsFactoryName as the title. Both values are read from the wrapped company on each call
 * and are never cached here.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectLogisticsFactoryItem extends SelectItem<LogisticsCompany> {
    public SelectLogisticsFactoryItem(LogisticsCompany data) {
        super(data);
    }

    @Override
    public String getGuid() {
        AppMethodBeat.i(52324);
        String logisticsFactoryId = data.getLogisticsFactoryId();
        AppMethodBeat.o(52324);
        return logisticsFactoryId;
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(52323);
        String logisticsFactoryName = data.getLogisticsFactoryName();
        AppMethodBeat.o(52323);
        return logisticsFactoryName;
    }
}
