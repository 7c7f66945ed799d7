package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One row of the bike's device details: a caption and its value, as the detail presenter builds
 * them and the more-details screen lists them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
public class DeviceDetailItem {
    private String key;
    private String value;
    private int color;
    private String updateTime;

    public DeviceDetailItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
