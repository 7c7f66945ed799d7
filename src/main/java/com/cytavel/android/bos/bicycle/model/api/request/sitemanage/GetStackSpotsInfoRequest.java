/*
 * Describes one request under the operation string "maint.location.getHeapSpotInfo". It carries a
 * spot GUID and a city GUID and names StackSpotsInfoResponse as the type of the reply. Both
 * setters return this, so calls can be chained. equals and hashCode combine the base class result
 * with cityGuid and then spotGuid. This class overrides neither toString nor anything else beyond
 * those shown, so string output comes from the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.StackSpotsInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetStackSpotsInfoRequest extends BaseApiRequest<StackSpotsInfoResponse> {
    /**
     * The operation string is fixed at construction.
     */
    public GetStackSpotsInfoRequest() {
        super("maint.location.getHeapSpotInfo");
    }

    @Override
    public Class<StackSpotsInfoResponse> getResponseClazz() {
        return StackSpotsInfoResponse.class;
    }

    /**
     * These fields are declared after the constructor, but Java initialises them before the
     * constructor body runs, so both start as null.
     */
    private String spotGuid;
    private String cityGuid;

    public String getSpotGuid() {
        return spotGuid;
    }


    public String getCityGuid() {
        return cityGuid;
    }


    /**
     * The value is not checked, and the request itself is returned for chaining.
     */
    public GetStackSpotsInfoRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }


    public GetStackSpotsInfoRequest setSpotGuid(String spotGuid) {
        this.spotGuid = spotGuid;
        return this;
    }


    /**
     * equals calls this on the other object, so a subclass that narrows it keeps equality
     * symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetStackSpotsInfoRequest;
    }

    /**
     * Checks run in this order: identity, type, canEqual, super.equals, then cityGuid and
     * spotGuid, where null equals only null. Every return is preceded by AppMethodBeat.o with the
     * entry id.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88537);
        if (o == this) {
            AppMethodBeat.o(88537);
            return true;
        }
        if (!(o instanceof GetStackSpotsInfoRequest)) {
            AppMethodBeat.o(88537);
            return false;
        }
        GetStackSpotsInfoRequest other = (GetStackSpotsInfoRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88537);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88537);
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(88537);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88537);
            return false;
        }
        Object this$spotGuid = getSpotGuid();
        Object other$spotGuid = other.getSpotGuid();
        if (this$spotGuid == null) {
            if (other$spotGuid != null) {
                AppMethodBeat.o(88537);
                return false;
            }
        } else if (!this$spotGuid.equals(other$spotGuid)) {
            AppMethodBeat.o(88537);
            return false;
        }
        AppMethodBeat.o(88537);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(88538);
        // Worked example: with super hash h and both GUIDs null, the result is (59 + h) * 59 * 59.
        // Setting cityGuid to a string s instead gives ((59 + h) * 59 + s.hashCode()) * 59, with
        // wrapping int arithmetic.
        int result = 1 * 59 + super.hashCode();
        Object $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        Object $spotGuid = getSpotGuid();
        result = (result * 59) + ($spotGuid == null ? 0 : $spotGuid.hashCode());
        AppMethodBeat.o(88538);
        return result;
    }
}
