/*
 * Request with no fields of its own, sent to maint.operation.getAllCityInService. It shares
 * CityInServiceResponse with CityInServiceRequest but sends no notShowServiceArea flag.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.CityInServiceResponse;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class GetAllCityInServiceRequest extends BaseApiRequest<CityInServiceResponse> {
    public GetAllCityInServiceRequest() {
        super("maint.operation.getAllCityInService");
    }

    public Class<CityInServiceResponse> getResponseClazz() {
        return CityInServiceResponse.class;
    }
}
