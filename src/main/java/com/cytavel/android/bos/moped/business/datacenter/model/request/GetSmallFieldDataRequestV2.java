/*
 * Builds the request for the small-field data call, which carries a city guid, a small-field guid
 * and an int service scope type. Callers fill these through chaining setters. The constructor
 * gives the base class the fixed call identifier, and getResponseClazz names the reply type.
 * equals compares the base state, then the two guids, then the scope type. hashCode mixes the same
 * values in the same order, so equal requests get equal hashes.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.request;

import com.cytavel.android.bos.moped.business.datacenter.model.response.GetSmallFieldDataV2Response;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetSmallFieldDataRequestV2 extends BaseApiRequest<GetSmallFieldDataV2Response> {
    private String cityGuid;
    /**
     * This is a primitive, so an instance whose setter was never called holds 0 and compares equal
     * to one explicitly set to 0.
     */
    private int serviceScopeType;
    private String smallFieldGuid;

    public GetSmallFieldDataRequestV2() {
        super("maint.evBosData.getSmallFieldDataV2");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetSmallFieldDataRequestV2;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(43365);
        if (o == this) {
            AppMethodBeat.o(43365);
            return true;
        }
        if (!(o instanceof GetSmallFieldDataRequestV2)) {
            AppMethodBeat.o(43365);
            return false;
        }
        GetSmallFieldDataRequestV2 other = (GetSmallFieldDataRequestV2) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(43365);
            return false;
        }
        // Delegates to the base class first, and any difference there ends the comparison before
        // the fields are read.
        if (!super.equals(o)) {
            AppMethodBeat.o(43365);
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        // Null-safe guid comparison: both null match, one null fails, and otherwise String.equals
        // decides; the same pattern repeats for smallFieldGuid.
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(43365);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(43365);
            return false;
        }
        Object this$smallFieldGuid = getSmallFieldGuid();
        Object other$smallFieldGuid = other.getSmallFieldGuid();
        if (this$smallFieldGuid == null) {
            if (other$smallFieldGuid != null) {
                AppMethodBeat.o(43365);
                return false;
            }
        } else if (!this$smallFieldGuid.equals(other$smallFieldGuid)) {
            AppMethodBeat.o(43365);
            return false;
        }
        // The scope type is compared last, as a plain int, only after both guids have matched.
        if (getServiceScopeType() != other.getServiceScopeType()) {
            AppMethodBeat.o(43365);
            return false;
        }
        AppMethodBeat.o(43365);
        return true;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    @Override
    public Class<GetSmallFieldDataV2Response> getResponseClazz() {
        return GetSmallFieldDataV2Response.class;
    }

    public int getServiceScopeType() {
        return this.serviceScopeType;
    }

    public String getSmallFieldGuid() {
        return this.smallFieldGuid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(43366);
        int result = super.hashCode() + 59;
        Object $cityGuid = getCityGuid();
        result = ((result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode()));
        Object $smallFieldGuid = getSmallFieldGuid();
        // The scope type is added unhashed after the last multiply by 59; e.g. a base hash of 0,
        // both guids null and scope 2 give 59*59*59*59 + 2 = 12117363, and larger values wrap as
        // Java int arithmetic does.
        int i = (((result * 59) + ($smallFieldGuid == null ? 0 : $smallFieldGuid.hashCode())) * 59) + getServiceScopeType();
        AppMethodBeat.o(43366);
        return i;
    }

    public GetSmallFieldDataRequestV2 setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    /**
     * Stores any int as given, since no range is enforced here.
     */
    public GetSmallFieldDataRequestV2 setServiceScopeType(int serviceScopeType) {
        this.serviceScopeType = serviceScopeType;
        return this;
    }

    public GetSmallFieldDataRequestV2 setSmallFieldGuid(String smallFieldGuid) {
        this.smallFieldGuid = smallFieldGuid;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(43364);
        // Lists the fields in the order equals and hashCode use them, leaves out base-class state
        // and prints null guids as null.
        String str = "GetSmallFieldDataRequestV2(cityGuid=" + getCityGuid() + ", smallFieldGuid=" + getSmallFieldGuid() + ", serviceScopeType=" + getServiceScopeType() + ")";
        AppMethodBeat.o(43364);
        return str;
    }
}
