/*
 * Request model for one page of batch garage details, built the same way: a fixed action name goes
 * to the base constructor, and the response class matches the generic parameter.
 */
package com.cytavel.android.bos.bicycle.model.api.request.multiop;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.mutilop.BatchHistoryDetailResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchHistoryDetailRequest extends BaseApiRequest<BatchHistoryDetailResponse> {
    /**
     * These primitive fields read as zero until set, so a missing page or time cannot be told
     * apart from an explicit zero.
     */
    private long garageTime;
    private int garageType;
    private int pageIndex;
    private int pageSize;

    public BatchHistoryDetailRequest() {
        super("maint.batch.garageDetailList");
    }

    @Override
    public Class<BatchHistoryDetailResponse> getResponseClazz() {
        return BatchHistoryDetailResponse.class;
    }
}
