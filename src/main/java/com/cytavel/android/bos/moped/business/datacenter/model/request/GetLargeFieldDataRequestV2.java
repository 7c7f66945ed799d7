/*
 * Builds the request for the large-field data call, keyed by a city guid and a large-field guid.
 * Callers set both through chaining setters before handing the object on. getResponseClazz tells
 * the base class which response type to read the reply into. equals needs the base-class check to
 * pass and then both guids to match, city first. hashCode folds in the same fields in the same
 * order, so equal requests hash alike.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.request;

import com.cytavel.android.bos.moped.business.datacenter.model.response.GetLargeFieldDataV2Response;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetLargeFieldDataRequestV2 extends BaseApiRequest<GetLargeFieldDataV2Response> {
    private String cityGuid;
    private String largeFieldGuid;

    public GetLargeFieldDataRequestV2() {
        // Fixed identifier for this call; the two guids are the only data that varies per
        // instance.
        super("maint.evBosData.getLargeFieldDataV2");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetLargeFieldDataRequestV2;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(43362);
        if (o == this) {
            AppMethodBeat.o(43362);
            return true;
        }
        if (!(o instanceof GetLargeFieldDataRequestV2)) {
            AppMethodBeat.o(43362);
            return false;
        }
        GetLargeFieldDataRequestV2 other = (GetLargeFieldDataRequestV2) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(43362);
            return false;
        }
        // Base-class equality is checked before any field, so differing base state rejects the
        // match even when both guids agree.
        if (!super.equals(o)) {
            AppMethodBeat.o(43362);
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        // A cityGuid mismatch returns false at once. Only when it matches, or both are null, does
        // the check move on to largeFieldGuid, whose result is returned directly.
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(43362);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(43362);
            return false;
        }
        Object this$largeFieldGuid = getLargeFieldGuid();
        Object other$largeFieldGuid = other.getLargeFieldGuid();
        if (this$largeFieldGuid == null) {
            if (other$largeFieldGuid == null) {
                AppMethodBeat.o(43362);
                return true;
            }
        } else if (this$largeFieldGuid.equals(other$largeFieldGuid)) {
            AppMethodBeat.o(43362);
            return true;
        }
        AppMethodBeat.o(43362);
        return false;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getLargeFieldGuid() {
        return this.largeFieldGuid;
    }

    @Override
    public Class<GetLargeFieldDataV2Response> getResponseClazz() {
        return GetLargeFieldDataV2Response.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(43363);
        int result = super.hashCode() + 59;
        Object $cityGuid = getCityGuid();
        // Each field step multiplies the running value by 59 and adds the field hash, with null
        // counting as 0; e.g. a base hash of 0 and both guids null give 59*59*59 = 205379, and the
        // int arithmetic wraps on overflow.
        result = ((result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode()));
        Object $largeFieldGuid = getLargeFieldGuid();
        int i = (result * 59) + ($largeFieldGuid == null ? 0 : $largeFieldGuid.hashCode());
        AppMethodBeat.o(43363);
        return i;
    }

    public GetLargeFieldDataRequestV2 setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public GetLargeFieldDataRequestV2 setLargeFieldGuid(String largeFieldGuid) {
        this.largeFieldGuid = largeFieldGuid;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(43361);
        // Null guids print as the text null, and base-class state is not included.
        String str = "GetLargeFieldDataRequestV2(cityGuid=" + getCityGuid() + ", largeFieldGuid=" + getLargeFieldGuid() + ")";
        AppMethodBeat.o(43361);
        return str;
    }
}
