/*
 * Wraps an ElectricBikeMarkSiteSelectType as a SelectItem and returns the type's text as both guid
 * and title. Two entries with the same text therefore share a guid. The text is read from the
 * wrapped value on each call.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectElectricBikeMarkTypeItem extends SelectItem<ElectricBikeMarkSiteSelectType> {
    public SelectElectricBikeMarkTypeItem(ElectricBikeMarkSiteSelectType data) {
        super(data);
    }

    @Override
    public String getGuid() {
        AppMethodBeat.i(52320);
        String text = data.getText();
        AppMethodBeat.o(52320);
        return text;
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(52319);
        String text = data.getText();
        AppMethodBeat.o(52319);
        return text;
    }
}
