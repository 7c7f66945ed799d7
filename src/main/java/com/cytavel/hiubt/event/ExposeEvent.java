/*
 * A module exposure event: the constructor keeps its arguments in fields and copies pageId,
 * moduleId, contentId and exposureTimes into the detail properties, with exposureTimes stored as a
 * decimal string.
 */
package com.cytavel.hiubt.event;

import android.support.annotation.Keep;

import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public class ExposeEvent extends BaseUbtEvent {

    private String pageId;
    private String categoryId;
    private String moduleId;
    private String contentId;
    private int exposureTimes;

    public ExposeEvent(String categoryId, String pageId, String moduleId, String contentId, int exposureTimes) {
        super("moduleExpose", categoryId);
        AppMethodBeat.i(79754);
        this.categoryId = categoryId;
        this.pageId = pageId;
        this.moduleId = moduleId;
        this.contentId = contentId;
        this.exposureTimes = exposureTimes;

        this.putProperty("pageId", pageId)
                .putProperty("moduleId", moduleId)
                .putProperty("contentId", contentId)
                .putProperty("exposureTimes", exposureTimes);
        AppMethodBeat.o(79754);
    }

    /**
     * Returns "moduleExpose" regardless of setEventID, which changes the stored field but not what
     * this getter reports.
     */
    @Override
    public String getEventID() {
        return "moduleExpose";
    }
}
