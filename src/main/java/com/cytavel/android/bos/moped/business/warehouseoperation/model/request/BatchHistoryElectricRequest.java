/*
 * Requests one page of the garage history list, filtered by garageType. The detail request in this
 * package takes the same fields plus garageTime.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BatchHistoryResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and callSuper makes equals and hashCode also compare the base
 * request's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BatchHistoryElectricRequest extends BaseApiRequest<BatchHistoryResponse> {
    private int garageType;
    /**
     * Both paging values default to 0 when unset, so callers should set them before sending.
     */
    private int pageIndex;
    private int pageSize;

    public BatchHistoryElectricRequest() {
        super("maint.evBosData.powerGarageInfoList");
    }

    @Override
    public Class<BatchHistoryResponse> getResponseClazz() {
        return BatchHistoryResponse.class;
    }
}
