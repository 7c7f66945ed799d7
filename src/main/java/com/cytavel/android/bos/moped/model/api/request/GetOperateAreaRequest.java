/*
 * Describes the "maint.fieldData.getServiceArea" call. Unlike most requests here it extends
 * AuthorOperateRequest, and it carries a city identifier plus an optional list of service area
 * strings. The fluent setters fill the two fields, and equals, hashCode and toString all read them
 * back through the getters. Either field may be null, and both equals and hashCode treat null as a
 * distinct value.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.model.api.response.GetOperateAreaResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetOperateAreaRequest extends AuthorOperateRequest<GetOperateAreaResponse> {

    private String cityGuid;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list also
     * change this request's equals and hashCode results.
     */
    private List<String> serviceAreaList;

    public GetOperateAreaRequest() {
        super("maint.fieldData.getServiceArea");
    }

    @Override
    public Class<GetOperateAreaResponse> getResponseClazz() {
        return GetOperateAreaResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(51945);
        if (o == this) {
            AppMethodBeat.o(51945);
            return true;
        }
        if (!(o instanceof GetOperateAreaRequest)) {
            AppMethodBeat.o(51945);
            return false;
        }
        final GetOperateAreaRequest other = (GetOperateAreaRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51945);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(51945);
            return false;
        }
        final String thisCityGuid = getCityGuid();
        final String otherCityGuid = other.getCityGuid();
        // Null-safe comparison: two null guids match, a null and a non-null never do, and
        // otherwise String.equals decides.
        if (thisCityGuid == null ? otherCityGuid != null : !thisCityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(51945);
            return false;
        }
        final List<String> thisServiceAreaList = getServiceAreaList();
        final List<String> otherServiceAreaList = other.getServiceAreaList();
        // Uses List.equals, so the lists match only if they hold equal strings in the same order.
        // For example, ["a","b"] does not equal ["b","a"].
        if (thisServiceAreaList == null ? otherServiceAreaList != null : !thisServiceAreaList.equals(otherServiceAreaList)) {
            AppMethodBeat.o(51945);
            return false;
        }
        AppMethodBeat.o(51945);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetOperateAreaRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51946);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final String cityGuid = getCityGuid();
        result = result * PRIME + (cityGuid == null ? 0 : cityGuid.hashCode());
        final List<String> serviceAreaList = getServiceAreaList();
        result = result * PRIME + (serviceAreaList == null ? 0 : serviceAreaList.hashCode());
        AppMethodBeat.o(51946);
        return result;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public List<String> getServiceAreaList() {
        return serviceAreaList;
    }

    public GetOperateAreaRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    /**
     * Returns this for chaining, and keeps the given list itself rather than a copy.
     */
    public GetOperateAreaRequest setServiceAreaList(List<String> serviceAreaList) {
        this.serviceAreaList = serviceAreaList;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51944);
        String s = "GetOperateAreaRequest(cityGuid=" + getCityGuid() + ", serviceAreaList=" + getServiceAreaList() + ")";
        AppMethodBeat.o(51944);
        return s;
    }
}
