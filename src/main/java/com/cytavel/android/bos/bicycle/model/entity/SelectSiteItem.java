/*
 * Wraps a SiteTypes entry as a SelectItem that exposes its text and description. The two-argument
 * constructor also sets the row's display flags, while the one-argument form leaves them at
 * whatever SelectItem sets by default.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.cytavel.android.bos.bicycle.config.screening.SiteTypes;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectSiteItem extends SelectItem<SiteTypes> {
    public SelectSiteItem(SiteTypes data) {
        super(data);
    }

    /**
     * The showRight argument drives only the space view. The right arrow is switched on
     * unconditionally whenever this constructor is used.
     */
    public SelectSiteItem(SiteTypes data, boolean showRight) {
        super(data);
        AppMethodBeat.i(88863);
        setShowSpaceView(showRight);
        setShowRightArrow(true);
        AppMethodBeat.o(88863);
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(88864);
        String text = data.getText();
        AppMethodBeat.o(88864);
        return text;
    }

    @Override
    public String getGuid() {
        // The identifier is the same text as the title, so two sites with equal text are
        // indistinguishable by guid.
        AppMethodBeat.i(88865);
        String text = data.getText();
        AppMethodBeat.o(88865);
        return text;
    }

    public String getDesc() {
        AppMethodBeat.i(88866);
        String desc = data.getDesc();
        AppMethodBeat.o(88866);
        return desc;
    }
}
