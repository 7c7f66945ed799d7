/*
 * Holds one battery-change point, a count at a latitude and longitude, which Jackson reads while
 * skipping unknown JSON fields.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeBatteryHistoryNode {
    private long count;
    private double lat;
    private double lng;

    /**
     * Builds the id from the two coordinates, so lat 30.5 and lng 120.1 give "30.5_120.1", and
     * nodes at equal coordinates share an id.
     */
    public String getId() {
        AppMethodBeat.i(44970);
        String id = String.valueOf(lat) + "_" + String.valueOf(lng);
        AppMethodBeat.o(44970);
        return id;
    }
}
