/*
 * Carries a bike number, a secondary text with its colour resource id, a boolean tag and an
 * arbitrary data payload; Lombok @Data generates the accessors.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import android.support.annotation.ColorRes;

import lombok.Data;

@Data
public class MultiOpItem {
    private String bikeNo;
    private String subText;
    private boolean tag;
    @ColorRes
    private int subTextColorRid;
    private Object data;

    public MultiOpItem(String bikeNo, String subText, int subTextColorRid, Object data) {
        this.bikeNo = bikeNo;
        this.subText = subText;
        this.subTextColorRid = subTextColorRid;
        this.data = data;
    }

    /**
     * subTextColorRid stays 0 and tag stays false with this constructor.
     */
    public MultiOpItem(String bikeNo, String subText, Object data) {
        this.bikeNo = bikeNo;
        this.subText = subText;
        this.data = data;
    }
}
