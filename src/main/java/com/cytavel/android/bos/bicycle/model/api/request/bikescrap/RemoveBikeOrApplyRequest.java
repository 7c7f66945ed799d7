/*
 * Builds the request sent under the action string maint.scrap.remove, carrying a scrap bike guid
 * and a scrap guid, with EmptyApiResponse as its reply type. Nothing in this class requires either
 * guid, so callers set whichever they need through the chaining setters. equals, hashCode and
 * toString treat the pair plus the base class's state as the request's identity.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RemoveBikeOrApplyRequest extends BaseApiRequest<EmptyApiResponse> {

    private String scrapBikeGuid;

    private String scrapGuid;

    public RemoveBikeOrApplyRequest() {
        super("maint.scrap.remove");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Either setter may be skipped; the unset guid remains null and is treated as a value in
     * equals and hashCode.
     */
    public RemoveBikeOrApplyRequest setScrapBikeGuid(String scrapBikeGuid) {
        this.scrapBikeGuid = scrapBikeGuid;
        return this;
    }

    public RemoveBikeOrApplyRequest setScrapGuid(String scrapGuid) {
        this.scrapGuid = scrapGuid;
        return this;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof RemoveBikeOrApplyRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(87962);
        if (o == this) {
            AppMethodBeat.o(87962);
            return true;
        }
        if (!(o instanceof RemoveBikeOrApplyRequest)) {
            AppMethodBeat.o(87962);
            return false;
        }
        final RemoveBikeOrApplyRequest other = (RemoveBikeOrApplyRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(87962);
            return false;
        }
        // super.equals runs before the field checks, so base-class differences end the comparison
        // early.
        if (!super.equals(o)) {
            AppMethodBeat.o(87962);
            return false;
        }
        final Object this$scrapBikeGuid = this.getScrapBikeGuid();
        final Object other$scrapBikeGuid = other.getScrapBikeGuid();
        // A mismatch here returns false at once; the scrapGuid check below then decides the final
        // result.
        if (this$scrapBikeGuid == null ? other$scrapBikeGuid != null : !this$scrapBikeGuid.equals(other$scrapBikeGuid)) {
            AppMethodBeat.o(87962);
            return false;
        }
        final Object this$scrapGuid = this.getScrapGuid();
        final Object other$scrapGuid = other.getScrapGuid();
        // Null on both sides counts as a match, so two requests with neither guid set are equal
        // when their base state is.
        if (this$scrapGuid == null) {
            if (other$scrapGuid == null) {
                AppMethodBeat.o(87962);
                return true;
            }
        } else if (this$scrapGuid.equals(other$scrapGuid)) {
            AppMethodBeat.o(87962);
            return true;
        }
        AppMethodBeat.o(87962);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87963);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $scrapBikeGuid = this.getScrapBikeGuid();
        // Order matters: swapping the two guids changes the hash, e.g. base hash h, scrapBikeGuid
        // a and scrapGuid b give ((59 + h) * 59 + a.hashCode()) * 59 + b.hashCode().
        result = result * PRIME + (($scrapBikeGuid == null) ? 0 : $scrapBikeGuid.hashCode());
        final Object $scrapGuid = this.getScrapGuid();
        result = result * PRIME + (($scrapGuid == null) ? 0 : $scrapGuid.hashCode());
        AppMethodBeat.o(87963);
        return result;
    }

    public String getScrapBikeGuid() {
        return this.scrapBikeGuid;
    }

    public String getScrapGuid() {
        return this.scrapGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87961);
        String str = "RemoveBikeOrApplyRequest(scrapBikeGuid=" + this.getScrapBikeGuid() + ", scrapGuid=" + this.getScrapGuid() + ")";
        AppMethodBeat.o(87961);
        return str;
    }
}
