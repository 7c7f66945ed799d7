/*
 * A request holding one bike number, tied to the power.operation.openLockForProduce action and
 * typed to an empty response.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares base class fields, not only bikeNo.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class OpenElectricBikeLockForProduceRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    public OpenElectricBikeLockForProduceRequest() {
        super("power.operation.openLockForProduce");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
