/*
 * Requests one warehouse's detail by guid through "bike.repertory.detail"; getResponseClazz
 * returns GetWarehouseDetailResponse, the type named in the generic parameter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetWarehouseDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetWarehousesDetailRequest extends BaseApiRequest<GetWarehouseDetailResponse> {
    private String guid;

    /**
     * The API method name is the only value fixed at construction; the guid field starts null.
     */
    public GetWarehousesDetailRequest() {
        super("bike.repertory.detail");
    }

    /**
     * canEqual limits Lombok's equality to instances of this class.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetWarehousesDetailRequest;
    }

    @Override
    public Class<GetWarehouseDetailResponse> getResponseClazz() {
        return GetWarehouseDetailResponse.class;
    }
}
