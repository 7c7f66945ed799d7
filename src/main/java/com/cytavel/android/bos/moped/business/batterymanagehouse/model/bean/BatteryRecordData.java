/*
 * Wraps one page of battery records together with the counters that describe the paging, filled
 * from JSON with unrecognized properties ignored.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class BatteryRecordData {
    private List<BatteryRecordBean> list;
    private int total;
    private int pageNum;
    private int pageSize;
    private int size;
    private int pages;
}
