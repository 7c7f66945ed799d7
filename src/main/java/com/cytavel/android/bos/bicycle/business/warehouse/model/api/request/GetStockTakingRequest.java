/*
 * Builds the request for the "maint.accessory.accessoryDetails" call, carrying a repository guid
 * and name, and declares GetStockTakingResponse as its reply type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetStockTakingResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters that return this so calls can be chained, and an
 * equals/hashCode that also compares the base request's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetStockTakingRequest extends BaseApiRequest<GetStockTakingResponse> {
    private String repertoryGuid;
    private String repertoryName;
    public GetStockTakingRequest() {
        super("maint.accessory.accessoryDetails");
    }

    /**
     * Lombok's generated equals consults canEqual, which here admits only instances of this class.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetStockTakingRequest;
    }

    @Override
    public Class<GetStockTakingResponse> getResponseClazz() {
        return GetStockTakingResponse.class;
    }
}
