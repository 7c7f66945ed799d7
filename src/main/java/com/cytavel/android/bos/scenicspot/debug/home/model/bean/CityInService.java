/*
 * Jackson-mapped bean describing one serviced city and the current user's bicycle and scenic-spot
 * permissions. Lombok @Data generates its accessors, equals and hashCode.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * Unknown JSON fields are skipped, so extra server properties do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CityInService {
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 城市guid
     */
    private String cityGuid;
    /**
     * 城市名称
     */
    private String name;
    /**
     * 省份guid
     */
    private String provinceGuid;
    /**
     * 第一次服务区域Guid
     */
    private String firstCityServiceAreaGuid;
    /**
     * 普通车权限
     */
    private boolean userHasNormalBicycleAuth;
    /**
     * 电单车权限
     */
    private boolean userHasElectricBicycleAuth;
    /**
     * 景区权限
     */
    private boolean userHasScenicSpoitAuth;

}
