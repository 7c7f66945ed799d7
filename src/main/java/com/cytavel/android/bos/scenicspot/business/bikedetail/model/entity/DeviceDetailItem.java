/*
 * Key-value row of device details with optional color and update time; Jackson can build it
 * through the no-args constructor.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceDetailItem {
    private int color;
    private String key;
    private String value;
    private String updateTime;

    /**
     * Leaves color at 0 and updateTime null.
     */
    public DeviceDetailItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
