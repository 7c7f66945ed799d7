/*
 * Request model for a paged list of batch garage records; the constructor fixes the action name,
 * and getResponseClazz returns the class matching the generic parameter.
 */
package com.cytavel.android.bos.bicycle.model.api.request.multiop;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.mutilop.BatchHistoryResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchHistoryRequest extends BaseApiRequest<BatchHistoryResponse> {
    private int garageType;
    /**
     * pageIndex and pageSize are primitives and read as zero until a setter is called.
     */
    private int pageIndex;
    private int pageSize;

    public BatchHistoryRequest() {
        super("maint.batch.garageInfoList");
    }

    @Override
    public Class<BatchHistoryResponse> getResponseClazz() {
        return BatchHistoryResponse.class;
    }
}
