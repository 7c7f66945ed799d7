/*
 * A page-view event that chains constructors down with empty defaults and the event id "pageview".
 * It records the page fields plus the device coordinates taken at construction time.
 */
package com.cytavel.android.bos.component.platform.stats.event.code;

import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PageViewParamEvent extends ParamEvent {

    public PageViewParamEvent(String pageId, String categoryId) {
        this(pageId, categoryId, "", "");
    }

    public PageViewParamEvent(String pageId, String categoryId,
        String flagType, String flagValue) {
        this("", pageId, categoryId, flagType, flagValue);
    }

    public PageViewParamEvent(String pageName, String pageId, String categoryId,
        String flagType, String flagValue) {
        this("pageview", pageName, pageId, categoryId, flagType, flagValue);
    }

    public PageViewParamEvent(String eventId, String pageName, String pageId,
        String categoryId, String flagType, String flagValue) {
        super(eventId, pageName);
        AppMethodBeat.i(64416);
        // String.valueOf turns the coordinates into text such as "0.0" even without a fix, so
        // unlike a blank flagType or flagValue they are never filtered out as empty.
        addParams("pageId", pageId, "categoryId", categoryId, "flagType", flagType, "flagValue", flagValue,
            "longitude", String.valueOf(LocationManagerImpl.getInstance().getLatLng().longitude),
            "latitude", String.valueOf(LocationManagerImpl.getInstance().getLatLng().latitude));
        AppMethodBeat.o(64416);
    }
}
