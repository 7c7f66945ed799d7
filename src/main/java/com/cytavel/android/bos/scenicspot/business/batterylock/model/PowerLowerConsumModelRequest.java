/*
 * Request for the power.lower.consum.model method, sending bikeNo and an int modelType. The reply
 * maps to StringResponse, and equals and hashCode include the base request's equality.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.model;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.StringResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PowerLowerConsumModelRequest extends BaseApiRequest<StringResponse> {
    private String bikeNo;
    private int modelType;

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

    public PowerLowerConsumModelRequest() {
        super("power.lower.consum.model");
    }
}
