/*
 * Holds a userGuid and two int fields, count and index, for a list call sent under a fixed action
 * name with BikeScrapListResponse as the reply type. Lombok generates accessors and equality.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BikeScrapListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BikeScrapListRequest extends BaseApiRequest<BikeScrapListResponse> {
    private String userGuid;
    private int count;
    private int index;

    public BikeScrapListRequest() {
        // All instances share this action name, so only the fields differ between calls.
        super("maint.bikeScrap.getScrapList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BikeScrapListRequest;
    }

    @Override
    public Class<BikeScrapListResponse> getResponseClazz() {
        return BikeScrapListResponse.class;
    }
}
