/*
 * Describes a request that carries only a battery guid, is built with the fixed identifier
 * "maint.evBattery.chargeDetail", and is typed to ChargeDetailResponse.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.request;

import com.cytavel.android.bos.moped.business.batteryupload.model.response.ChargeDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChargeDetailRequest extends BaseApiRequest<ChargeDetailResponse> {
    public ChargeDetailRequest() {
        super("maint.evBattery.chargeDetail");
    }

    private String guid;

    @Override
    public boolean canEqual(Object o) {
        // Lombok's equals, with callSuper set, compares base-class fields and calls canEqual on
        // the other object, so equality holds only against ChargeDetailRequest instances.
        return o instanceof ChargeDetailRequest;
    }

    @Override
    public Class<ChargeDetailResponse> getResponseClazz() {
        return ChargeDetailResponse.class;
    }
}
