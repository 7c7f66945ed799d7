/*
 * Asks for the batteries of one delivery by guid, pairing a fixed action string with
 * BatteryAsertDetailResponse. Lombok adds chained setters, equality and toString.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryAsertDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@ToString
public class BatteryAsertDetailRequest extends BaseApiRequest<BatteryAsertDetailResponse> {

    private String guid;

    public BatteryAsertDetailRequest() {
        super("maint.evBattery.getDeliveryBatteryList");
    }

    /**
     * Restricts Lombok's equals, which includes base-class fields, to other
     * BatteryAsertDetailRequest instances.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BatteryAsertDetailRequest;
    }

    @Override
    public Class<BatteryAsertDetailResponse> getResponseClazz() {
        return BatteryAsertDetailResponse.class;
    }
}
