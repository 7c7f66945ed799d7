/*
 * Map data for electric bikes: aggregated bike groups plus service station points; either list
 * stays null if the JSON omits it.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 电单车数据
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvBikesParkResult {
    private List<MapElectricBikeGroup> groups;
    private List<MapPointElectricBikeServiceStation> services;
}
