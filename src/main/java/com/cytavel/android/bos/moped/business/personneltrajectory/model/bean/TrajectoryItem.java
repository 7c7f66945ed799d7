/*
 * One trajectory point with latitude, longitude and a long time, read by Jackson with unknown
 * fields skipped.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrajectoryItem {
    private double lat;
    private double lng;
    private long time;
}
