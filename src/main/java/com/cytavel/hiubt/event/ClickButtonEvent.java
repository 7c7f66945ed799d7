/*
 * A click event created with event ID "clickButton", adding pageId and then buttonName to the
 * detail properties after categoryId.
 */
package com.cytavel.hiubt.event;

import android.support.annotation.Keep;

import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public class ClickButtonEvent extends BaseUbtEvent {

    public ClickButtonEvent(String categoryId, String pageId, String buttonName) {
        super("clickButton", categoryId);
        AppMethodBeat.i(79753);
        this.putProperty("pageId", pageId)
                .putProperty("buttonName", buttonName);
        AppMethodBeat.o(79753);
    }
}
