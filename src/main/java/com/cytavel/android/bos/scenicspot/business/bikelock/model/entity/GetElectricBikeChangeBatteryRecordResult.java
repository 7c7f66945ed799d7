/*
 * Jackson-bound response for battery change records, pairing a count with the record items;
 * unknown JSON properties are ignored.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.entity;

import com.cytavel.android.bos.scenicspot.business.batterylock.model.ChangeBatteryRecordItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetElectricBikeChangeBatteryRecordResult {

    /**
     * The count is kept as a string rather than a number.
     */
    private String dataCount;
    private List<ChangeBatteryRecordItem> dataList;
}
