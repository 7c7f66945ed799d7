/*
 * Describes the bos.warehouse.check API call, which sends a city GUID and a latitude and longitude
 * and declares an EmptyApiResponse as its reply type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Setting callSuper to true makes equals and hashCode include BaseApiRequest's state as well as
 * these three fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class WareHouseCheckRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cityGuid;

    private double lat;

    private double lng;
    public WareHouseCheckRequest() {
        super("bos.warehouse.check");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
