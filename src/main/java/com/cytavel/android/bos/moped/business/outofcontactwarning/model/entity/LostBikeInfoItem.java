/*
 * One list row: a bike number and a scan time in epoch milliseconds, which the list shows blank
 * when it is 0.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LostBikeInfoItem {
    private String bikeNo;
    private long userScanTime;
}
