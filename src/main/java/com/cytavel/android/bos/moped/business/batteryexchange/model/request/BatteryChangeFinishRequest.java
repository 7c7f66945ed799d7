/*
 * Builds the request that finishes a battery change at a parking spot. It holds the parking and
 * small-area identifiers and a time value. The constructor hands a fixed action string to
 * BaseApiRequest, and getResponseClazz names EmptyApiResponse as the response type. The setters
 * return this, so callers can chain them after the no-argument constructor.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class BatteryChangeFinishRequest extends BaseApiRequest<EmptyApiResponse> {

    private String parkingGuid;
    /**
     * A primitive long, so it stays 0 when it is never set.
     */
    private long effectiveTime;
    private String smallAreaGuid;

    public BatteryChangeFinishRequest() {
        super("powerbikebos.BatteryChange.finishChangeInParkingV1.2");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BatteryChangeFinishRequest;
    }

    public BatteryChangeFinishRequest setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
        return this;
    }

    public BatteryChangeFinishRequest setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
        return this;
    }

    public BatteryChangeFinishRequest setSmallAreaGuid(String smallAreaGuid) {
        this.smallAreaGuid = smallAreaGuid;
        return this;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
