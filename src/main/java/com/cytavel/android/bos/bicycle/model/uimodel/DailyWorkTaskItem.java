/*
 * Holds one daily work task's code, title, count and selection state.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import lombok.Data;

@Data
public class DailyWorkTaskItem {

    private Integer code;
    private String title;
    private int count;
    /**
     * The constructor does not set this, so it starts false.
     */
    private boolean selected;

    public DailyWorkTaskItem(int code, String title, int totalCount) {
        this.code = code;
        this.title = title;
        this.count = totalCount;
    }

}
