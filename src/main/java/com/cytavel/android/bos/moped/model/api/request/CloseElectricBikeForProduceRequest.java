/*
 * Request naming one bike by number for power.operation.closeLockForProduce; the reply has no
 * payload, so getResponseClazz returns the empty response class that matches the generic type.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CloseElectricBikeForProduceRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 车辆编号
     */
    private String bikeNo;

    public CloseElectricBikeForProduceRequest() {
        super("power.operation.closeLockForProduce");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
