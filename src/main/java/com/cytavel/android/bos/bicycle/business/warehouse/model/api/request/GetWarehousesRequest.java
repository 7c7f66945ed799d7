/*
 * Builds the "bike.repertory.list" warehouse listing request, filtered by an area guid and a
 * warehouse guid, with GetWarehouseResponse as its declared reply class.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetWarehouseResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetWarehousesRequest extends BaseApiRequest<GetWarehouseResponse> {
    //区域guid
    private String cityGuid;
    //仓库guid
    private String guid;

    /**
     * Both filter fields start null; the constructor sets only the API method name.
     */
    public GetWarehousesRequest() {
        super("bike.repertory.list");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetWarehousesRequest;
    }

    /**
     * The class literal mirrors the generic parameter.
     */
    @Override
    public Class<GetWarehouseResponse> getResponseClazz() {
        return GetWarehouseResponse.class;
    }
}
