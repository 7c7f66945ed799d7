/*
 * Request confirming one operation dispatch task, identified by its batch guid, under
 * power.operation.confirmOperationTask; getResponseClazz returns the confirmation response class,
 * matching the type argument given to the base request.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.ConfirmOperationTaskResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConfirmOperationTaskRequest extends BaseApiRequest<ConfirmOperationTaskResponse> {

    /**
     * 运营调度任务GUID
     */
    private String batchGuid;

    public ConfirmOperationTaskRequest() {
        super("power.operation.confirmOperationTask");
    }

    @Override
    public Class<ConfirmOperationTaskResponse> getResponseClazz() {
        return ConfirmOperationTaskResponse.class;
    }
}
