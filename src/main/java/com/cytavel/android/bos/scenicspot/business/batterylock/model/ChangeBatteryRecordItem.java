/*
 * Holds one battery change record parsed from JSON, with Lombok accessors; unknown JSON fields are
 * skipped instead of failing the parse.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.model;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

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
