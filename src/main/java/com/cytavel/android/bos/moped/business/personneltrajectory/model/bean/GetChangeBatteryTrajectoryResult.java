/*
 * Pairs the battery-change points with the trajectory points in one Jackson-mapped result,
 * skipping unknown JSON fields.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetChangeBatteryTrajectoryResult {
    private List<ChangeBatteryHistoryNode> batteryRecord;
    private List<TrajectoryItem> locus;
}
