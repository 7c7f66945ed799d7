/*
 * Request for the list of bikes in one parking area for battery exchange. The constructor gives
 * the base request a fixed method identifier, and getResponseClazz names the response type to
 * build from the reply. Setters for the parking, area, city and bike-type filters return the
 * request itself so calls can be chained. Lombok generates the remaining accessors and equality.
 * The two battery change standard fields get their JSON names from @JsonProperty on the fields,
 * while their hand-written accessors carry @JsonIgnore.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.request;

import com.cytavel.android.bos.moped.business.batteryexchange.model.response.EBBatteryExchangeBikeListParkReponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 电单车换电接口请求实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EBBatteryExchangeGetBikeListInParkRequest extends BaseApiRequest<EBBatteryExchangeBikeListParkReponse> {

    private String parkingGuid;
    @JsonProperty("sBatteryChangeStandard")
    private Integer sBatteryChangeStandard;
    @JsonProperty("eBatteryChangeStandard")
    private Integer eBatteryChangeStandard;
    private List<Integer> bikeTypes;
    private String smallAreaGuid;
    private String cityGuid;

    /**
     * Every instance targets the same fixed method identifier.
     */
    public EBBatteryExchangeGetBikeListInParkRequest() {
        super("powerbikebos.BatteryChange.bikeListInPark");
    }

    /**
     * Tells the base request which response class to build from the reply.
     */
    @Override
    public Class<EBBatteryExchangeBikeListParkReponse> getResponseClazz() {
        return EBBatteryExchangeBikeListParkReponse.class;
    }

    /**
     * Returns this instead of void so calls can be chained. Lombok skips generating a setter when
     * a method with the same name already exists.
     */
    public EBBatteryExchangeGetBikeListInParkRequest setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
        return this;
    }

    /**
     * The parameter is named areaNo, but its value is stored in smallAreaGuid.
     */
    public EBBatteryExchangeGetBikeListInParkRequest setSmallAreaGuid(String areaNo) {
        this.smallAreaGuid = areaNo;
        return this;
    }

    public EBBatteryExchangeGetBikeListInParkRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public EBBatteryExchangeGetBikeListInParkRequest setBikeTypes(List<Integer> bikeTypes) {
        this.bikeTypes = bikeTypes;
        return this;
    }

    @JsonIgnore
    public Integer getsBatteryChangeStandard() {
        return sBatteryChangeStandard;
    }

    @JsonIgnore
    public void setsBatteryChangeStandard(Integer sBatteryChangeStandard) {
        this.sBatteryChangeStandard = sBatteryChangeStandard;
    }

    @JsonIgnore
    public Integer geteBatteryChangeStandard() {
        return eBatteryChangeStandard;
    }

    @JsonIgnore
    public void seteBatteryChangeStandard(Integer eBatteryChangeStandard) {
        this.eBatteryChangeStandard = eBatteryChangeStandard;
    }
}
