/*
 * Requests one page of detail rows for an inventory summary record under the
 * maint.InventoryRecordSummary.detail method, paired with GetStockDetailResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetStockDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetStockDetailRequest extends BaseApiRequest<GetStockDetailResponse> {

    private String summaryRecordGuid;

    /**
     * pageIndex and pageSize are primitives, so both default to 0 when the caller never sets them.
     */
    private int pageIndex;

    private int pageSize;

    public GetStockDetailRequest() {
        super("maint.InventoryRecordSummary.detail");
    }

    @Override
    public Class<GetStockDetailResponse> getResponseClazz() {
        return GetStockDetailResponse.class;
    }
}
