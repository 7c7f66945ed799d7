/*
 * Describes a query for the parkings of one or more small areas, filtered by position, city, two
 * battery-change standard values and bike types. The no-argument constructor hands BaseApiRequest
 * a fixed action string, and getResponseClazz names BatteryChangeResponse to match the generic
 * type. Most setters return this for chaining, while the two standard fields keep void accessors
 * marked @JsonIgnore.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.request;

import com.cytavel.android.bos.moped.business.batteryexchange.model.response.BatteryChangeResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@EqualsAndHashCode(callSuper = true)
@Data
public class BatteryChangeRequest extends BaseApiRequest<BatteryChangeResponse> {

    private String smallAreaGuid;
    private List<String> smallAreaGuidList;
    /**
     * Primitive doubles default to 0, so an unset position can't be told apart from coordinates
     * 0,0.
     */
    private double lat;
    private double lng;

    private String cityGuid;

    /**
     * The annotation fixes the JSON key to this exact spelling, with a lowercase leading letter.
     * The hand-written accessors below are excluded from mapping, so they don't add a key of their
     * own.
     */
    @JsonProperty("sBatteryChangeStandard")
    private Integer sBatteryChangeStandard;
    @JsonProperty("eBatteryChangeStandard")
    private Integer eBatteryChangeStandard;
    private List<Integer> bikeTypes;


    public BatteryChangeRequest() {
        super("powerbikebos.BatteryChange.smallAreaParkingsV1.2");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BatteryChangeRequest;
    }

    @Override
    public Class<BatteryChangeResponse> getResponseClazz() {
        return BatteryChangeResponse.class;
    }

    public BatteryChangeRequest setSmallAreaGuid(String smallAreaGuid) {
        this.smallAreaGuid = smallAreaGuid;
        return this;
    }

    public BatteryChangeRequest setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public BatteryChangeRequest setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public BatteryChangeRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public BatteryChangeRequest setBikeTypes(List<Integer> bikeTypes) {
        this.bikeTypes = bikeTypes;
        return this;
    }


    public BatteryChangeRequest setSmallAreaGuidList(List<String> smallAreaGuidList) {
        this.smallAreaGuidList = smallAreaGuidList;
        return this;
    }

    /**
     * Lombok skips generating a getter when a method of the same name already exists, ignoring
     * case. So this lowercase-after-get method takes the place of Lombok's getter for the field.
     */
    @JsonIgnore
    public Integer geteBatteryChangeStandard() {
        return eBatteryChangeStandard;
    }

    @JsonIgnore
    public void seteBatteryChangeStandard(Integer eBatteryChangeStandard) {
        this.eBatteryChangeStandard = eBatteryChangeStandard;
    }

    @JsonIgnore
    public Integer getsBatteryChangeStandard() {
        return sBatteryChangeStandard;
    }

    @JsonIgnore
    public void setsBatteryChangeStandard(Integer sBatteryChangeStandard) {
        this.sBatteryChangeStandard = sBatteryChangeStandard;
    }
}
