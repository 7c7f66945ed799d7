/*
 * Requests one page of inventory summary history for a repertory under the
 * maint.InventoryRecordSummary.list method, paired with StockHistroyListResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StockHistroyListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetStockHistroyListRequest extends BaseApiRequest<StockHistroyListResponse> {

    private String repertoryGuid;

    /**
     * The paging fields are primitive ints that default to 0; the response class returned below
     * must match the generic argument.
     */
    private int pageIndex;

    private int pageSize;

    public GetStockHistroyListRequest() {
        super("maint.InventoryRecordSummary.list");
    }

    @Override
    public Class<StockHistroyListResponse> getResponseClazz() {
        return StockHistroyListResponse.class;
    }
}
