/*
 * Request for the "powerScenic.operation.operateBike" identifier. It carries a bike number, an
 * operation GUID and a latitude/longitude pair, and its reply is parsed as a plain
 * ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.scan.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, toString, equals and hashCode. Because callSuper is true, equals
 * and hashCode also include the BaseApiRequest fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OperateElectricBikeRequest extends BaseApiRequest<ObjectApiResponse> {
    private String bikeNo;
    private String operationGuid;
    private double lat;
    private double lng;

    public OperateElectricBikeRequest() {
        super("powerScenic.operation.operateBike");
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
