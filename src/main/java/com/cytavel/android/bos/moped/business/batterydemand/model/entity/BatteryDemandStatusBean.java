/*
 * Models one page of battery demand orders read from JSON. page, size and total describe the
 * paging, and list holds the orders. Each order carries driver, area, type and status, three long
 * timestamps and its AddBatteryBean entries. Unknown JSON fields are ignored at both levels.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BatteryDemandStatusBean implements Serializable {

    private int page;
    private int size;
    private int total;
    private List<ListBean> list;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable {

        private String guid;
        private int orderType;
        private String driverName;
        private long createDate;
        private long updateDate;
        private long finishDate;
        private String areaName;
        private int orderStatus;
        private List<AddBatteryBean> batteryList;
        private String driverCarNo;
        private int clickPosition;

        public ListBean() {

        }
    }
}
