/*
 * Paged request for operation batches, filtered by a status code. The reply maps to
 * OperationBatchResponse.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.transport.model.respones.OperationBatchResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ElectricOperationBatchRequest extends BaseApiRequest<OperationBatchResponse> {

    /**
     * All three int fields default to 0, so a caller that skips a setter leaves that value at 0
     * rather than null.
     */
    private int pageIndex;  //当前页
    private int pageSize; //每页数量
    private int operationStatus; //迁移状态

    public ElectricOperationBatchRequest() {
        super("powerScenic.operation.getMyOperationBatch");
    }

    @Override
    public Class<OperationBatchResponse> getResponseClazz() {
        return OperationBatchResponse.class;
    }
}
