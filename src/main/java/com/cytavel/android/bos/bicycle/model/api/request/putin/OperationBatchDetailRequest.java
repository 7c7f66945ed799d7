/*
 * Requests one operation batch by its guid, with a fixed call name and
 * OperationBatchDetailResponse as the result type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.OperationBatchDetailResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class OperationBatchDetailRequest extends BaseApiRequest<OperationBatchDetailResponse> {

    /**
     * 批次号
     */
    private String guid;

    /**
     * guid stays null unless set.
     */
    public OperationBatchDetailRequest() {
        super("maint.operation.getOperationBatchByGuid");
    }

    /**
     * Returns the class token matching the type argument, which erasure hides at runtime.
     */
    @Override
    public Class<OperationBatchDetailResponse> getResponseClazz() {
        return OperationBatchDetailResponse.class;
    }
}
