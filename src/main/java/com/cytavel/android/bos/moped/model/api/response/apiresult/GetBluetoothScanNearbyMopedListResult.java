/*
 * Holds a list of nearby bikes and a time value read from JSON, ignoring unknown fields; the class
 * is marked deprecated.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class GetBluetoothScanNearbyMopedListResult {
    private List<MapPointBike> bikes;
    /**
     * Zero when the JSON omits it.
     */
    private long time;

    public boolean canEqual(Object o) {
        return o instanceof GetBluetoothScanNearbyMopedListResult;
    }
}
