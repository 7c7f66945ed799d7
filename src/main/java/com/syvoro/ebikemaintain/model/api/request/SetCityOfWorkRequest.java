/*
 * Sets the city used for work orders by carrying cityGuid under maint.work.powerbike.workCity.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设置工单城市
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SetCityOfWorkRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cityGuid;

    public SetCityOfWorkRequest() {
        super("maint.work.powerbike.workCity");
    }

    /**
     * Returns this for chaining; because this method exists, Lombok does not add a second setter
     * with the same name.
     */
    public SetCityOfWorkRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    /**
     * Matches the EmptyApiResponse generic argument.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
