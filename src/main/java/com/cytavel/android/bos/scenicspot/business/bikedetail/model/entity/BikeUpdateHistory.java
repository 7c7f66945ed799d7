/*
 * Records a bike's firmware change as old and new versions, read from JSON with unknown properties
 * ignored.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeUpdateHistory {
    private String bikeNo;
    private String oldfirmwareVersion;
    private String firmwareVersion;
}
