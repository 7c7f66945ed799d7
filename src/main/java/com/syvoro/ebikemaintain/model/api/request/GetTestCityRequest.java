/*
 * Describes the request to the action "maint.evBosData.evMapsV2" for one city string, answered by
 * GetTestCityReponse. Lombok provides its accessors and toString. Equality and hashing extend the
 * base versions with the city.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.GetTestCityReponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class GetTestCityRequest extends BaseApiRequest<GetTestCityReponse> {
    public GetTestCityRequest() {
        super("maint.evBosData.evMapsV2");
    }

    /**
     * Plain String with a void Lombok setter. It stays null until set and is compared null-safely
     * in equals.
     */
    private String city;

    @Override
    public Class<GetTestCityReponse> getResponseClazz() {
        return GetTestCityReponse.class;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetTestCityRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetTestCityRequest)) {
            return false;
        }
        GetTestCityRequest other = (GetTestCityRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Base fields are compared first, then the city.
        if (!super.equals(o)) {
            return false;
        }
        String city = getCity();
        String otherCity = other.getCity();
        if (city == null ? otherCity != null : !city.equals(otherCity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The base hash is mixed in before the city, and a null city adds 0 to the final multiply.
        result = result * 59 + super.hashCode();
        String city = getCity();
        result = result * 59 + (city == null ? 0 : city.hashCode());
        return result;
    }
}
