/*
 * Describes a paged list query with a filter code, sent under a fixed action name and answered by
 * BikeExamineListResponse. Lombok supplies accessors and equality that also compares superclass
 * state.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BikeExamineListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BikeExamineListRequest extends BaseApiRequest<BikeExamineListResponse> {
    private int pageIndex;
    private int pageSize;
    private int filterType;

    public BikeExamineListRequest() {
        super("maint.bikeScrap.approveList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BikeExamineListRequest;
    }

    @Override
    public Class<BikeExamineListResponse> getResponseClazz() {
        // The class literal carries the reply type at runtime, because the generic argument is
        // erased.
        return BikeExamineListResponse.class;
    }
}
