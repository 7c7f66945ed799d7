/*
 * Holds battery-change records and their count from JSON, skipping unknown fields.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.ChangeBatteryRecordItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetElectricBikeChangeBatteryRecordResult {
    /**
     * Kept as a string, so callers must parse it before using it as a number.
     */
    private String dataCount;
    private List<ChangeBatteryRecordItem> dataList;

    public boolean canEqual(Object o) {
        return o instanceof GetElectricBikeChangeBatteryRecordResult;
    }
}
