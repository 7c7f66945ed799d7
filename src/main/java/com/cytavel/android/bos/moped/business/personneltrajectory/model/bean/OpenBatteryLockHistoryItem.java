/*
 * One battery-lock opening record with bike number, position text and a long time, Jackson-mapped
 * with unknown fields skipped.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenBatteryLockHistoryItem {
    private String bikeNo;
    private String position;
    private long time;
}
