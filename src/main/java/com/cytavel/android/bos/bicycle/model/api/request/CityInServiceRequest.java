/*
 * Request for the cities in service, carrying one flag, notShowServiceArea, which is sent as false
 * unless it is set. The class has getters but no Lombok setters, so the flag is set through the
 * chaining setter.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.CityInServiceResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(
        callSuper = true
)
@Getter
@ToString
public class CityInServiceRequest extends BaseApiRequest<CityInServiceResponse> {
    private boolean notShowServiceArea;

    public CityInServiceRequest() {
        super("maint.dictionary.getCityInService");
    }

    /**
     * The setter returns this so that setting the flag and calling buildCmd fit in one expression.
     */
    public CityInServiceRequest setNotShowServiceArea(boolean notShowServiceArea) {
        this.notShowServiceArea = notShowServiceArea;
        return this;
    }

    public Class<CityInServiceResponse> getResponseClazz() {
        return CityInServiceResponse.class;
    }
}
