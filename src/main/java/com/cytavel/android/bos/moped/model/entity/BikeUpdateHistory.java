/*
 * Records a firmware change for one bike as the previous and current version strings, ignoring
 * unknown JSON properties.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeUpdateHistory {
    private String bikeNo;
    private String oldfirmwareVersion;
    private String firmwareVersion;

}
