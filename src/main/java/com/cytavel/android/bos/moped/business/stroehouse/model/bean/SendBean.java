/*
 * A Lombok value holder for one sent item, filled only through its six-argument constructor.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import lombok.Data;

@Data
public class SendBean {

    private String name;

    private String number;

    private String toWho;

    private String detail;

    private String date;

    /**
     * From this capitalised name, Lombok generates getItemType and setItemType.
     */
    private int ItemType;

    public SendBean(String name, String number, String toWho, String detail, String date, int ItemType) {
        this.name = name;
        this.number = number;
        this.toWho = toWho;
        this.detail = detail;
        this.date = date;
        this.ItemType = ItemType;
    }
}
