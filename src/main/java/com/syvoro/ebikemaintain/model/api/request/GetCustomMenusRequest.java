/*
 * Describes the request to the action "maint.common.saveEntrance", whose reply is read as
 * GetCustomMenusResponse. It carries one integer clientType that starts at 1. Equality and hashing
 * extend the base versions with that field.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.GetCustomMenusResponse;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class GetCustomMenusRequest extends BaseApiRequest<GetCustomMenusResponse> {
    public GetCustomMenusRequest() {
        super("maint.common.saveEntrance");
    }

    /**
     * Starts at 1, so a request sends clientType 1 unless the Lombok setter changes it.
     */
    private int clientType = 1;

    @Override
    public Class<GetCustomMenusResponse> getResponseClazz() {
        return GetCustomMenusResponse.class;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetCustomMenusRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetCustomMenusRequest)) {
            return false;
        }
        GetCustomMenusRequest other = (GetCustomMenusRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Compared as a primitive int, so there is no null case.
        if (getClientType() != other.getClientType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + super.hashCode();
        // Added directly. With the default of 1, the total becomes 59 times the running value plus
        // 1.
        result = result * 59 + getClientType();
        return result;
    }
}
