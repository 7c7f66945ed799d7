/*
 * Describes the request to the action "maint.monitorMap.getGrayCityConfig" for a single city guid,
 * expecting an empty response. Only getters come from Lombok. The city guid is set through a
 * chaining setter, and equality covers it along with the base fields.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class GetBicycleTestCityRequest extends BaseApiRequest<EmptyApiResponse> {
    public GetBicycleTestCityRequest() {
        super("maint.monitorMap.getGrayCityConfig");
    }

    private String cityGuid;

    /**
     * Returns this rather than void, so it can be chained with the base setters after
     * construction. Because the base setters return the base type, it has to be called first in
     * such a chain.
     */
    public GetBicycleTestCityRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetBicycleTestCityRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetBicycleTestCityRequest)) {
            return false;
        }
        GetBicycleTestCityRequest other = (GetBicycleTestCityRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Base fields are compared before cityGuid. Requests for the same city with different
        // tokens are therefore not equal.
        if (!super.equals(o)) {
            return false;
        }
        String cityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        if (cityGuid == null ? otherCityGuid != null : !cityGuid.equals(otherCityGuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The base hash is mixed in before cityGuid, and a null cityGuid adds 0.
        result = result * 59 + super.hashCode();
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        return result;
    }

}
