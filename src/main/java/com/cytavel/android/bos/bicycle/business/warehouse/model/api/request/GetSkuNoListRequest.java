/*
 * Requests the SKU numbers that belong to one inout record, identified by its GUID, under the
 * maint.inoutRecord.skuNoList method and paired with GetSkuNoListResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetSkuNoListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetSkuNoListRequest extends BaseApiRequest<GetSkuNoListResponse> {

    private String inoutRecordGuid;

    public GetSkuNoListRequest() {
        super("maint.inoutRecord.skuNoList");
    }

    /**
     * Must name the same type as the generic argument given to BaseApiRequest above.
     */
    @Override
    public Class<GetSkuNoListResponse> getResponseClazz() {
        return GetSkuNoListResponse.class;
    }
}
