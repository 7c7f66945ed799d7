/*
 * Describes the request to the action "maint.dictionary.getOperateCityListService" with a single
 * guid, answered by GetOperateCityListResponse. Lombok generates its getter, setter and toString.
 * Equality and hashing combine the guid with the shared base fields.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.GetOperateCityListResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class GetOperateCityListServiceRequest extends BaseApiRequest<GetOperateCityListResponse> {

    public GetOperateCityListServiceRequest() {
        super("maint.dictionary.getOperateCityListService");
    }

    /**
     * Has an ordinary Lombok setter returning void, so unlike the chaining setters elsewhere it
     * cannot be used in a chain.
     */
    private String guid;

    @Override
    public Class<GetOperateCityListResponse> getResponseClazz() {
        return GetOperateCityListResponse.class;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetOperateCityListServiceRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetOperateCityListServiceRequest)) {
            return false;
        }
        GetOperateCityListServiceRequest other = (GetOperateCityListServiceRequest) o;
        // The symmetric canEqual check comes before the base comparison, so instances of other
        // request classes never get as far as comparing fields.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // A null guid matches only another null guid.
        String guid = getGuid();
        String otherGuid = other.getGuid();
        if (guid == null ? otherGuid != null : !guid.equals(otherGuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The base hash enters before the guid. Two requests with equal guids but different
        // actions or tokens usually hash differently.
        result = result * 59 + super.hashCode();
        String guid = getGuid();
        result = result * 59 + (guid == null ? 0 : guid.hashCode());
        return result;
    }
}
