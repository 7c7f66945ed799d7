/*
 * Asks pages to close. Each event has an integer code and an optional tag that narrows which page
 * should react. A receiver passes its own code and tag to isFinishActivity to decide whether to
 * finish.
 */
package com.cytavel.android.bos.bicycle.model.events;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 关闭页面事件
 */
public class FinishPageEvent {

    public static final int CODE_FINISH_ELECTRIC_BIKE_MARK_SITE_DETAIL = 1;
    public static final int CODE_FINISH_ELECTRIC_BIKE_PUT_SCAN = 2;


    private int code;

    private Object tag;

    public FinishPageEvent(int code) {
        this(code, null);
    }

    public FinishPageEvent(int code, Object tag) {
        this.code = code;
        this.tag = tag;
    }

    public int getCode() {
        return code;
    }

    public Object getTag() {
        return tag;
    }

    public boolean isFinishActivity(int code, Object tag) {
        AppMethodBeat.i(89197);
        // Matches when the codes are equal and this event's tag is null, the same reference as the
        // given tag, or equal to it; a null tag on the event matches any tag. For example, event
        // (1, null) matches isFinishActivity(1, "x"), while event (1, "A") does not match
        // isFinishActivity(1, null).
        boolean isFinish = this.code == code && (this.tag == null || (this.tag == tag || (tag != null && this.tag.equals(tag))));
        AppMethodBeat.o(89197);
        return isFinish;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
