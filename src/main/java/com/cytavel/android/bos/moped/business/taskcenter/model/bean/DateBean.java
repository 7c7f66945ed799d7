/*
 * Date option made of a name, an int timeType, a long timestamp and a boolean flag. Each
 * overloaded constructor sets only some of these fields and leaves the others at their Java
 * defaults.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import lombok.Data;

@Data
public class DateBean {
    public String name;
    public int timeType;
    public long timeStamp;
    public boolean intervalOrDate;

    public DateBean() {

    }

    /**
     * Leaves name null and timeType 0.
     */
    public DateBean(long timeStamp, boolean intervalOrDate) {
        this.timeStamp = timeStamp;
        this.intervalOrDate = intervalOrDate;
    }

    /**
     * Leaves timeStamp at 0.
     */
    public DateBean(String name, int timeType, boolean intervalOrDate) {
        this.name = name;
        this.timeType = timeType;
        this.intervalOrDate = intervalOrDate;
    }

    public DateBean(String name, int timeType, long timeStamp, boolean intervalOrDate) {
        this.name = name;
        this.timeType = timeType;
        this.timeStamp = timeStamp;
        this.intervalOrDate = intervalOrDate;
    }
}
