/*
 * Request model for the maint.evBattery.arrive call that carries one guid. Lombok generates its
 * accessors, and because callSuper is true, equality also compares the BaseApiRequest fields.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.requese;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatteryArriveRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;

    public BatteryArriveRequest() {
        super("maint.evBattery.arrive");
    }

    /**
     * Returns the same type as the generic parameter, so the declared and reported response types
     * agree.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
