/*
 * Request that fetches the detail of one load-off record by its guid. The reply class is
 * GetFaultBikeOperationLoadOffDetailResponse. The generic argument and getResponseClazz must name
 * the same type, because the method returns the class object for that argument.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetFaultBikeOperationLoadOffDetailResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 	maint.operation.getFaultBikeOperationLoadOffDetail
 * 	根据某次下架guid查单次下架记录详情
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class GetFaultBikeOperationLoadOffDetailRequest extends BaseApiRequest<GetFaultBikeOperationLoadOffDetailResponse> {


    /**
     * 下架guid
     */
    private String guid;

    public GetFaultBikeOperationLoadOffDetailRequest() {
        super("maint.operation.getFaultBikeOperationLoadOffDetail");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's equals requires the other object to pass this check before any fields are
        // compared.
        return o instanceof GetFaultBikeOperationLoadOffDetailRequest;
    }

    @Override
    public Class<GetFaultBikeOperationLoadOffDetailResponse> getResponseClazz() {
        return GetFaultBikeOperationLoadOffDetailResponse.class;
    }

}
