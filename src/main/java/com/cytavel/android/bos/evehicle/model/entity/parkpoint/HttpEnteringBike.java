/*
 * Bundles the bike numbers for a launch spot together with the batch, city and name details.
 * Lombok generates accessors, equals, hashCode, toString and the no-arg constructor. Serializable
 * lets instances travel as Java-serialized values.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class HttpEnteringBike implements Serializable{
    private String launchSpotId;
    private List<String> bikeNoList;
    private String batchId;
    private String cityGuid;
    private String cityName;
    private String name;
    private String adCode; //省市区编码
    private String cityCode;

    // adCode is not part of this constructor
    public HttpEnteringBike(String launchSpotId, List<String> bikeNoList, String batchId, String cityGuid,
            String cityName, String name, String cityCode) {
        this.launchSpotId = launchSpotId;
        this.bikeNoList = bikeNoList;
        this.batchId = batchId;
        this.cityGuid = cityGuid;
        this.cityName = cityName;
        this.name = name;
        this.cityCode = cityCode;
    }
}
