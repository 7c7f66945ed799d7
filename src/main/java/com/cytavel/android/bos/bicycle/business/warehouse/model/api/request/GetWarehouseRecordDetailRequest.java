/*
 * Requests the detail of one in/out record by its guid through
 * "maint.accessoryInoutRecord.getRecordDetail", expecting a GetWarehouseRecordDetailResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetWarehouseRecordDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetWarehouseRecordDetailRequest extends BaseApiRequest<GetWarehouseRecordDetailResponse> {
    /**
     * Identifier of the record to fetch; the constructor does not set it, so it stays null unless
     * setGuid is called.
     */
    private String guid;
    public GetWarehouseRecordDetailRequest() {
        super("maint.accessoryInoutRecord.getRecordDetail");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetWarehouseRecordDetailRequest;
    }

    /**
     * Returns the class literal matching the generic parameter, so both must be changed together
     * if the response type changes.
     */
    @Override
    public Class<GetWarehouseRecordDetailResponse> getResponseClazz() {
        return GetWarehouseRecordDetailResponse.class;
    }
}
