/*
 * Holds the city guid, city name and guid for the grid member query. Its void setters mean each
 * field is set in its own statement, with no chaining. The class requires none of the three: unset
 * fields stay null and take part in equals and hashCode as null. toString, equals and hashCode
 * read all three through the getters in the order cityGuid, cityName, guid, and equality and
 * hashing also fold in the BaseApiRequest part.
 */
package com.cytavel.android.bos.moped.model.api.request.electricbikemark;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.GetUserCanOperateAreaListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Sends the "maint.monitorMap.getGridMemberListByConditionV2" action and parses the reply into
 * GetUserCanOperateAreaListResponse.
 */
public class GetUserCanOperateAreaListRequest extends BaseApiRequest<GetUserCanOperateAreaListResponse> {
    private String cityGuid;
    private String cityName;
    private String guid;

    public GetUserCanOperateAreaListRequest() {
        super("maint.monitorMap.getGridMemberListByConditionV2");
    }

    /**
     * Hands back the reply type as a Class at runtime, which the generic parameter alone cannot
     * give after erasure.
     */
    @Override
    public Class<GetUserCanOperateAreaListResponse> getResponseClazz() {
        return GetUserCanOperateAreaListResponse.class;
    }

    /**
     * Returns void, so unlike a fluent setter this call cannot be chained. No value is checked,
     * and null is accepted.
     */
    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getGuid() {
        return this.guid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52025);
        String text = "GetUserCanOperateAreaListRequest(cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", guid=" + getGuid() + ")";
        AppMethodBeat.o(52025);
        return text;
    }

    /**
     * Called on the other object by equals, so that a subclass overriding it can keep the relation
     * symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetUserCanOperateAreaListRequest;
    }

    /**
     * After the identity, type, canEqual and base checks, compares cityGuid, then cityName, then
     * guid, and returns false at the first mismatch. Two nulls count as equal at every step. Each
     * return first closes the AppMethodBeat trace opened with the same id.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52026);
        if (o == this) {
            AppMethodBeat.o(52026);
            return true;
        } else if (!(o instanceof GetUserCanOperateAreaListRequest)) {
            AppMethodBeat.o(52026);
            return false;
        } else {
            GetUserCanOperateAreaListRequest other = (GetUserCanOperateAreaListRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52026);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52026);
                return false;
            } else {
                String thisCityGuid = this.getCityGuid();
                String otherCityGuid = other.getCityGuid();
                if (thisCityGuid == null) {
                    if (otherCityGuid != null) {
                        AppMethodBeat.o(52026);
                        return false;
                    }
                } else if (!thisCityGuid.equals(otherCityGuid)) {
                    AppMethodBeat.o(52026);
                    return false;
                }

                String thisCityName = this.getCityName();
                String otherCityName = other.getCityName();
                if (thisCityName == null) {
                    if (otherCityName != null) {
                        AppMethodBeat.o(52026);
                        return false;
                    }
                } else if (!thisCityName.equals(otherCityName)) {
                    AppMethodBeat.o(52026);
                    return false;
                }

                // The last field decides the result directly: matching guids, including both null,
                // return true, and any other case falls through to false.
                String thisGuid = this.getGuid();
                String otherGuid = other.getGuid();
                if (thisGuid == null) {
                    if (otherGuid == null) {
                        AppMethodBeat.o(52026);
                        return true;
                    }
                } else if (thisGuid.equals(otherGuid)) {
                    AppMethodBeat.o(52026);
                    return true;
                }

                AppMethodBeat.o(52026);
                return false;
            }
        }
    }

    /**
     * Uses multiplier 59 from a start of 1, and each null field adds 0. With none of the three set
     * and a base hash h, the result is (59 + h)*59*59*59, that is (59 + h)*205379, with int
     * overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(52027);
        int result = 1;
        result = result * 59 + super.hashCode();
        String cityGuid = this.getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String cityName = this.getCityName();
        result = result * 59 + (cityName == null ? 0 : cityName.hashCode());
        String guid = this.getGuid();
        result = result * 59 + (guid == null ? 0 : guid.hashCode());
        AppMethodBeat.o(52027);
        return result;
    }
}
