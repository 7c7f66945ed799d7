/*
 * Request model for the maint.evBattery.depart call. It has the same single-guid shape as
 * BatteryArriveRequest and differs only in the action string passed to the superclass.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.requese;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatteryDepartRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;

    public BatteryDepartRequest() {
        super("maint.evBattery.depart");
    }

    /**
     * Reports EmptyApiResponse, matching the generic argument on the class declaration.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
