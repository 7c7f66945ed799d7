/*
 * Request for the cities in service under maint.dictionary.getCityInService; chained Lombok
 * setters return the request, so setting the flag and passing the request on fit in one
 * expression.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.business.cityselecter.model.respones.CityInServiceResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(
        chain = true
)
public class CityInServiceRequest extends BaseApiRequest<CityInServiceResponse> {

    /**
     * Defaults to false unless set.
     */
    private boolean notShowServiceArea;

    public CityInServiceRequest() {
        super("maint.dictionary.getCityInService");
    }

    @Override
    public Class<CityInServiceResponse> getResponseClazz() {
        return CityInServiceResponse.class;
    }
}
