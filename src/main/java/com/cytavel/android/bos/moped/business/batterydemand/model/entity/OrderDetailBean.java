/*
 * Holds one order's details as a mutable bean. Lombok generates accessors, toString, and
 * equals/hashCode over every field.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.entity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing deserialisation. Missing numeric fields stay 0.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetailBean {
    private String orderNo;
    private int orderType;
    private int orderStatus;
    private String orderStatusName;
    private String areaName;
    private String depotName;
    private String depotGuid;
    private String driverName;
    private String driverCarNo;
    private int driverCarType;
    /**
     * Stays null when absent from JSON. Equality compares it element by element.
     */
    private List<AddBatteryBean> batteryList;
    private String finishUserName;
    private String userRemark;
    private long createDate;
    private long loadDate;
    private long departDate;
    private long arriveDate;
    private long finishDate;
    private String driverCarTypeName;
    private String depotUserName;
    private String createUserName;
}
