/*
 * Jackson-mapped parking detail combining photos, the parking point, a service-station point, and
 * remark text with its date string; unknown fields are ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ElectricBikeParkingInfoResult {
    private List<ElectricBikeServiceStationPhoto> images;
    private MapPointElectricBikeParking parking;
    private MapPointElectricBikeServiceStation services;
    private String reMark;
    private String reMarkDate;
}
