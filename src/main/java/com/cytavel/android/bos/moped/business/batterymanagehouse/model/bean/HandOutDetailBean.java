/*
 * Describes one handover: its number, driver, creator, delivery count and creation time, plus a
 * nested list that Jackson fills with HandOutItemBean entries.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class HandOutDetailBean {
    private String guid;
    private String handoverNo;
    private String driverName;
    private String createUserName;
    /**
     * Nothing here keeps this count equal to the size of deliveryList.
     */
    private int deliveryCount;
    private long createDate;
    private List<HandOutItemBean> deliveryList;
}
