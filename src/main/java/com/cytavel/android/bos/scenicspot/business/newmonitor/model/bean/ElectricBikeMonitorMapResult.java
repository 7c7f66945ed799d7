/*
 * Jackson-mapped map response bundling bike points, bike groups, service stations and parking belt
 * lines; unknown fields are ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ElectricBikeMonitorMapResult {
    private List<MapPointBike> bikes;
    private List<MapElectricBikeGroup> groups;
    private List<MapPointElectricBikeServiceStation> services;
    private List<ParkBeltPoint> parkingLines;
}
