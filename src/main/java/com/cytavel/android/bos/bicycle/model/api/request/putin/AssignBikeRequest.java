/*
 * Describes the "maint.operation.assignBike" call with reply type EmptyApiResponse, carrying a
 * bike number and an operation guid.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AssignBikeRequest extends BaseApiRequest<EmptyApiResponse> {

    private String operationBikeNo;

    private String operationGuid;

    public AssignBikeRequest() {
        super("maint.operation.assignBike");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
