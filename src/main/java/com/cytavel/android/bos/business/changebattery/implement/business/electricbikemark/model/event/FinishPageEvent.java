/*
 * Event naming which screen should close: a code, plus an optional tag that narrows which
 * instance. Receivers test it with isFinishActivity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishPageEvent {

    public static final int CODE_FINISH_ELECTRIC_BIKE_MARK_SITE_DETAIL = 1;

    public static final int CODE_FINISH_ELECTRIC_BIKE_PUT_SCAN = 2;
    /**
     * 标识
     */
    private int code;
    /**
     * 用来区分关闭的是哪个界面等情况
     */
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

    /**
     * True when the codes are equal and this event's tag is null, the same object, or equal by
     * this tag's equals. A null event tag acts as a wildcard, so (1, null) matches (1, anything),
     * while (1, "a") does not match (1, null).
     */
    public boolean isFinishActivity(int code, Object tag) {
        AppMethodBeat.i(105747);
        boolean mbState = false;
        if (this.code == code && (this.tag == null || this.tag == tag || (tag != null && this.tag.equals(tag)))) {
            mbState = true;
        }
        AppMethodBeat.o(105747);
        return mbState;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
