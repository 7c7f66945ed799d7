/*
 * Request that completes an operation task, identified by a single batch guid, with an empty reply
 * type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * maint.operation.finishOperationTask
 * 完成运维任务
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FinishOperationTaskRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 调拨编号
     */
    private String batchGuid;


    public FinishOperationTaskRequest() {
        super("maint.operation.finishOperationTask");
    }

    @Override
    public boolean canEqual(Object o) {
        // The instanceof check lets equality hold for this class and its subclasses, as Lombok's
        // canEqual contract expects.
        return o instanceof FinishOperationTaskRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
