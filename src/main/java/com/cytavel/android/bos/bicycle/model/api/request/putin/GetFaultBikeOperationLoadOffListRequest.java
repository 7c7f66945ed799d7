/*
 * Request for the fault-bike load-off records under one load-off operation, selected by
 * loadOffGuid. Lombok generates the getter and setter for that guid. It includes the guid, plus
 * the superclass fields, in equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetFaultBikeOperationLoadOffListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetFaultBikeOperationLoadOffListRequest extends BaseApiRequest<GetFaultBikeOperationLoadOffListResponse> {
    /**
     * 下架运维guid
     */
    private String loadOffGuid;

    public GetFaultBikeOperationLoadOffListRequest() {
        super("maint.operation.getFaultBikeOperationLoadOffList");
    }

    @Override
    public boolean canEqual(Object o) {
        // Limits equality to instances of this class and its subclasses.
        return o instanceof GetFaultBikeOperationLoadOffListRequest;
    }

    @Override
    public Class<GetFaultBikeOperationLoadOffListResponse> getResponseClazz() {
        return GetFaultBikeOperationLoadOffListResponse.class;
    }

}
