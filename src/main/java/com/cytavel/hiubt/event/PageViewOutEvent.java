/*
 * An event with ID "pageviewOut"; pageId is stored both as a detail property and in a field read
 * by getPageID.
 */
package com.cytavel.hiubt.event;

import android.support.annotation.Keep;

import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public class PageViewOutEvent extends BaseUbtEvent {

    private String pageID;

    public PageViewOutEvent(String categoryId, String pageId) {
        super("pageviewOut", categoryId);
        AppMethodBeat.i(79757);
        this.putProperty("pageId", pageId);
        this.pageID = pageId;
        AppMethodBeat.o(79757);
    }

    /**
     * Returns the constant and ignores any value given to setEventID.
     */
    @Override
    public String getEventID() {
        return "pageviewOut";
    }

    public String getPageID() {
        return pageID;
    }
}
