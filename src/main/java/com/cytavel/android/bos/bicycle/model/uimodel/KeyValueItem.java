/*
 * Holds one title and sub-text row, with an optional colour resource for the sub-text and an
 * attached object; Lombok adds accessors, equality and a constructor taking all four fields in
 * declaration order.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import android.support.annotation.ColorRes;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class KeyValueItem {
    private String title;
    private String subText;
    @ColorRes
    private int subTextColorRid;
    private Object data;

    /**
     * Leaves subTextColorRid at 0 and data null.
     */
    public KeyValueItem(String title, String subText) {
        this.title = title;
        this.subText = subText;
    }

    public KeyValueItem(String title, String subText, Object data) {
        this.title = title;
        this.subText = subText;
        this.data = data;
    }

    public KeyValueItem(String title, String subText, int subTextColorRid) {
        this.title = title;
        this.subText = subText;
        this.subTextColorRid = subTextColorRid;
    }
}
