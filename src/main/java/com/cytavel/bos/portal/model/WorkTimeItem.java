/*
 * Carries an on-work hour and minute as two separate strings for one entry of a multi-type list.
 * The no-argument constructor leaves both null.
 */
package com.cytavel.bos.portal.model;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import lombok.Data;

@Data
public class WorkTimeItem extends MultiViewType {

    private String onWorkHour;

    private String onWorkMinute;

    public WorkTimeItem(){}

    public WorkTimeItem(String onWorkHour, String onWorkMinute) {
        this.onWorkHour = onWorkHour;
        this.onWorkMinute = onWorkMinute;
    }

}
