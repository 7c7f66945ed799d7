/*
 * A click event whose constructors chain down to one that stores the five button fields as
 * parameters. Missing arguments are filled with empty strings and the event id "clickButton".
 * ParamEvent.getParamList later drops empty values, so new ButtonClickEvent("ok", "p1", "c1")
 * reports only buttonName, pageId and categoryId.
 */
package com.cytavel.android.bos.component.platform.stats.event.code;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ButtonClickEvent extends ParamEvent {
    public ButtonClickEvent(String buttonName, String pageId, String categoryId) {
        this(buttonName, pageId, categoryId, "");
    }

    public ButtonClickEvent(String buttonName, String pageId, String categoryId,
        String additionType) {
        this(buttonName, pageId, categoryId, additionType, "");
    }

    public ButtonClickEvent(String buttonName, String pageId, String categoryId,
        String additionType, String additionValue) {
        // The page name defaults to empty and goes to the UBTEvent constructor as the event name,
        // not into the parameters.
        this("", buttonName, pageId, categoryId, additionType, additionValue);
    }

    public ButtonClickEvent(String pageName, String buttonName, String pageId,
        String categoryId, String additionType,
        String additionValue) {
        this("clickButton", pageName, buttonName, pageId, categoryId, additionType, additionValue);
    }

    public ButtonClickEvent(String eventId, String pageName, String buttonName,
        String pageId,
        String categoryId, String additionType, String additionValue) {
        super(eventId, pageName);
        AppMethodBeat.i(64415);
        addParams("buttonName", buttonName, "pageId", pageId, "categoryId", categoryId,
            "additionType", additionType, "additionValue", additionValue);
        AppMethodBeat.o(64415);
    }
}
