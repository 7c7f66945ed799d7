/*
 * Title paired with an integer count, with accessors generated by Lombok.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import lombok.Data;

@Data
public class ScreenConditionTitleBean {
    private String title;
    private int selectedScreenConditionCount;
}
