/*
 * Carries the operator's position together with the small area and parking it refers to, under an
 * action string that updates the operator location. The constructor passes that string to the base
 * class, and getResponseClazz reports EmptyApiResponse. The fluent setters return this, so a
 * caller can fill all four fields in one chain.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class BatteryChangeStartRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * A boxed Double, so an unset coordinate stays null rather than 0.
     */
    private Double operatorLat;

    private Double operatorLng;

    private String smallAreaGuid;

    private String parkingGuid;

    public BatteryChangeStartRequest() {
        super("switchbos.BatteryChange.updateOperatorLocation");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BatteryChangeStartRequest;
    }

    public BatteryChangeStartRequest setOperatorLat(Double operatorLat) {
        this.operatorLat = operatorLat;
        return this;
    }

    public BatteryChangeStartRequest setOperatorLng(Double operatorLng) {
        this.operatorLng = operatorLng;
        return this;
    }

    public BatteryChangeStartRequest setSmallAreaGuid(String smallAreaGuid) {
        this.smallAreaGuid = smallAreaGuid;
        return this;
    }

    public BatteryChangeStartRequest setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
        return this;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
