/*
 * Pairs a display name with either a timer type or a list of status type codes, plus a selection
 * flag.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import java.util.List;

import lombok.Data;

@Data
public class TagBean {
    public String name;
    public List<Integer> statusType;
    public boolean selected;
    public Integer timerType;

    public TagBean(String name, Integer timerType, boolean selected) {
        this.name = name;
        this.timerType = timerType;
        this.selected = selected;
    }

    /**
     * Leaves selected false and statusType null, since each constructor sets only one of timerType
     * or statusType.
     */
    public TagBean(String name, Integer timerType) {
        this.name = name;
        this.timerType = timerType;
    }

    public TagBean(String name, List<Integer> statusType, boolean selected) {
        this.name = name;
        this.statusType = statusType;
        this.selected = selected;
    }

    public TagBean(String name, List<Integer> statusType) {
        this.name = name;
        this.statusType = statusType;
    }
}
