/*
 * A page view event with ID "pageview"; pageId is stored both as a detail property and in a field
 * read by getPageId.
 */
package com.cytavel.hiubt.event;

import android.support.annotation.Keep;

import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public class PageViewEvent extends BaseUbtEvent {

    private String pageId;

    public PageViewEvent(String categoryId, String pageId) {
        super("pageview", categoryId);
        AppMethodBeat.i(79756);
        this.putProperty("pageId", pageId);
        this.pageId = pageId;
        AppMethodBeat.o(79756);
    }

    /**
     * Returns the constant and ignores any value given to setEventID.
     */
    @Override
    public String getEventID() {
        return "pageview";
    }

    public String getPageId() {
        return pageId;
    }
}
