/*
 * A request pairing a bike number with an int modelType, bound to power.lower.consum.model and
 * typed to StringResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.StringResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PowerLowerConsumModelRequest extends BaseApiRequest<StringResponse> {

    private String bikeNo;
    /**
     * A primitive int, so an unset modelType reads as 0 rather than null.
     */
    private int modelType;

    public PowerLowerConsumModelRequest() {
        super("power.lower.consum.model");
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

}
