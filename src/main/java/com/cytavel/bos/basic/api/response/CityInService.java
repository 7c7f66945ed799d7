/*
 * Holds one city entry with its identifiers, name and per-feature permission flags, read from
 * JSON.
 */
package com.cytavel.bos.basic.api.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * Unknown JSON properties are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CityInService {

    private String cityCode;

    private String cityGuid;

    private String name;

    private String provinceGuid;

    private String firstCityServiceAreaGuid;

    /**
     * These primitive flags stay false when the JSON omits them.
     */
    private boolean cityAuthority;

    private boolean userHasNormalBicycleAuth;

    private boolean userHasElectricBicycleAuth;

    private boolean userHasRentEBicycleAuth;

    private boolean userHasChangeBatteryAuth;

    private boolean userHasScenicSpoitAuth;

}
