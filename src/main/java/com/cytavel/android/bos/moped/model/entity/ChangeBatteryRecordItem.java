/*
 * Describes one battery change for a bike: capacity before and after as strings, lock and unlock
 * dates as long values, and an integer lock state.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeBatteryRecordItem {
    private String bikeNo;
    private String capacityBefore;
    private String capacityAfter;
    private long lockDate;
    private long unlockDate;
    private int lockState;
}
