/*
 * Describes a request for the load-off detail of one operation batch, holding a state filter and
 * the batch id, bound to a fixed call name and to GetMyOperationLoadOffDetailResponse as its
 * result type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.GetMyOperationLoadOffDetailResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class GetMyOperationLoadOffDetailRequest extends BaseApiRequest<GetMyOperationLoadOffDetailResponse> {
    /**
     * Being an int, it reads 0 until set.
     */
    private int loadOffState;

    /**
     * 批量上架单号
     */
    private String operationGuid;

    public GetMyOperationLoadOffDetailRequest() {
        super("maint.operation.getMyOperationLoadOffDetail");
    }

    @Override
    public Class<GetMyOperationLoadOffDetailResponse> getResponseClazz() {
        return GetMyOperationLoadOffDetailResponse.class;
    }
}
