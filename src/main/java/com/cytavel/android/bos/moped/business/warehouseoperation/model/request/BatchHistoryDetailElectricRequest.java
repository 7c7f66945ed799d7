/*
 * Requests one page of detail records for the garage entry that matches garageType and garageTime.
 * It uses the same paging fields as the history list request in this package.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BatchHistoryDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchHistoryDetailElectricRequest extends BaseApiRequest<BatchHistoryDetailResponse> {

    private long garageTime;
    private int garageType;
    /**
     * The paging fields are primitives, so if they are never set they are sent as 0.
     */
    private int pageIndex;
    private int pageSize;

    public BatchHistoryDetailElectricRequest() {
        super("maint.evBosData.powerGarageDetailList");
    }

    @Override
    public Class<BatchHistoryDetailResponse> getResponseClazz() {
        return BatchHistoryDetailResponse.class;
    }
}
