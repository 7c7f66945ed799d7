/*
 * Result of listing the bikes under one parking point: the parking name and its bikes, with
 * unknown JSON fields ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 查询网点停车点下的车列表结果
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvParkingBikeListResult {
    private String parkingName;
    private List<MapPointBike> bikes;
}
