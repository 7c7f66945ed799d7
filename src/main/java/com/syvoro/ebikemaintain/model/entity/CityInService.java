/*
 * Describes one served city and which bike operation permissions the current user holds there,
 * filled from JSON with unrecognised fields ignored.
 */
package com.syvoro.ebikemaintain.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lombok gives boolean fields an is prefix, such as isUserHasNormalBicycleAuth, and any flag
 * missing from the JSON stays false.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityInService {

    // 城市代码
    private String cityCode;
    // 城市Guid
    private String cityGuid;
    // 城市名称
    private String name;
    // 省级Guid
    private String provinceGuid;
    // 第一个服务城市
    private String firstCityServiceAreaGuid;

    // 是否有普通自行车权限
    private boolean userHasNormalBicycleAuth;
    // 是否有电助力车权限
    private boolean userHasElectricBicycleAuth;
    // 是否有租赁助力车权限
    private boolean userHasRentEBicycleAuth;
    // 是否有换电权限
    private boolean userHasChangeBatteryAuth;
    // 是否有景点投放权限
    private boolean userHasScenicSpoitAuth;

}
