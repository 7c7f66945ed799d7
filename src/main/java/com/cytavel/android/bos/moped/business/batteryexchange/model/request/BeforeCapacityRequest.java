/*
 * Holds only a city identifier for the capacity action named in the constructor, and reports
 * EmptyApiResponse as its response type. setCityGuid returns this for chaining.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class BeforeCapacityRequest extends BaseApiRequest<EmptyApiResponse> {
    private String cityGuid;

    public BeforeCapacityRequest() {
        super("powerbikebos.BatteryChange.beforeCapacity");
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so an object that is not a
     * BeforeCapacityRequest never compares equal to one.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BeforeCapacityRequest;
    }

    public BeforeCapacityRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public Class getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
