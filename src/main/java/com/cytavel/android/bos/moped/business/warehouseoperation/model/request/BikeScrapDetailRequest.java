/*
 * Asks for the detail of one record identified by guid, under a fixed action name, with
 * BikeScrapDetailResponse as the reply type. Lombok generates accessors and equality.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BikeScrapDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BikeScrapDetailRequest extends BaseApiRequest<BikeScrapDetailResponse> {
    private String guid;

    public BikeScrapDetailRequest() {
        super("maint.bikeScrap.detail");
    }

    @Override
    public boolean canEqual(Object o) {
        // Keeps the generated equals from matching objects that are not of this type.
        return o instanceof BikeScrapDetailRequest;
    }

    @Override
    public Class<BikeScrapDetailResponse> getResponseClazz() {
        return BikeScrapDetailResponse.class;
    }
}
