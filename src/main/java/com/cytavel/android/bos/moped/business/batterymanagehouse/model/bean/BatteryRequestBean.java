/*
 * Carries the filter and paging values for a battery record query; chained setters return this, so
 * several values can be set in one expression.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class BatteryRequestBean {
    private String batteryName;
    private String userName;
    private long createDate;
    private int operationType;
    private int pageIndex;
    private int pageSize;
    private String depotGuid;
}
