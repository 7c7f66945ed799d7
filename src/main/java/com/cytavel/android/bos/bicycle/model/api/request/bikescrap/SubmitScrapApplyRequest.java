/*
 * Builds the request sent under the action string maint.scrap.update, carrying a city guid, a city
 * name and a scrap guid, with EmptyApiResponse as its reply type. Callers chain the three setters
 * after the no-argument constructor. equals and hashCode walk the same three fields in the same
 * order after the base class's check, and toString lists them.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitScrapApplyRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * City guid and city name are held and compared separately; this class does not check that
     * they refer to the same city.
     */
    private String cityGuid;

    private String cityName;

    private String scrapGuid;

    public SubmitScrapApplyRequest() {
        super("maint.scrap.update");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Each setter returns this, e.g. new
     * SubmitScrapApplyRequest().setCityGuid(g).setCityName(n).setScrapGuid(s).
     */
    public SubmitScrapApplyRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public SubmitScrapApplyRequest setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public SubmitScrapApplyRequest setScrapGuid(String scrapGuid) {
        this.scrapGuid = scrapGuid;
        return this;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof SubmitScrapApplyRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(87965);
        if (o == this) {
            AppMethodBeat.o(87965);
            return true;
        }
        if (!(o instanceof SubmitScrapApplyRequest)) {
            AppMethodBeat.o(87965);
            return false;
        }
        final SubmitScrapApplyRequest other = (SubmitScrapApplyRequest) o;
        // Calling canEqual on the other object, not on this, lets a subclass refuse equality with
        // a plain instance so equals stays symmetric.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(87965);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87965);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        // Each null-aware check treats two nulls as equal and a null against a value as different.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(87965);
            return false;
        }
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) {
            AppMethodBeat.o(87965);
            return false;
        }
        final Object this$scrapGuid = this.getScrapGuid();
        final Object other$scrapGuid = other.getScrapGuid();
        // The scrap guid, checked last, settles the result directly instead of falling through to
        // a final true.
        if (this$scrapGuid == null) {
            if (other$scrapGuid == null) {
                AppMethodBeat.o(87965);
                return true;
            }
        } else if (this$scrapGuid.equals(other$scrapGuid)) {
            AppMethodBeat.o(87965);
            return true;
        }
        AppMethodBeat.o(87965);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87966);
        int PRIME = 59;
        int result = 1;
        // Starting from 1 and multiplying by 59 before each addition, base hash h with all three
        // fields null gives (59 + h) * 59 * 59 * 59, wrapping on int overflow.
        result = result * PRIME + super.hashCode();
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + (($cityGuid == null) ? 0 : $cityGuid.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + (($cityName == null) ? 0 : $cityName.hashCode());
        final Object $scrapGuid = this.getScrapGuid();
        result = result * PRIME + (($scrapGuid == null) ? 0 : $scrapGuid.hashCode());
        AppMethodBeat.o(87966);
        return result;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getScrapGuid() {
        return this.scrapGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87964);
        // Null fields appear as the text null.
        String str = "SubmitScrapApplyRequest(cityGuid=" + this.getCityGuid() + ", cityName=" + this.getCityName() + ", scrapGuid=" + this.getScrapGuid() + ")";
        AppMethodBeat.o(87964);
        return str;
    }
}
