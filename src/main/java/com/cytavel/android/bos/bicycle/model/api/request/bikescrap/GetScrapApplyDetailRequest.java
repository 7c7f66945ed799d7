/*
 * Builds the request sent under the action string maint.scrap.getBikeScrapAndDetailList for one
 * scrap guid, with GetScrapApplyDetailResponse as its reply type. The single setter returns the
 * request for chaining, and equals, hashCode and toString each combine that guid with the base
 * class's state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetScrapApplyDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetScrapApplyDetailRequest extends BaseApiRequest<GetScrapApplyDetailResponse> {

    private String scrapGuid;

    public GetScrapApplyDetailRequest() {
        super("maint.scrap.getBikeScrapAndDetailList");
    }

    @Override
    public Class<GetScrapApplyDetailResponse> getResponseClazz() {
        return GetScrapApplyDetailResponse.class;
    }

    /**
     * Returns this, so new GetScrapApplyDetailRequest().setScrapGuid(id) yields the ready request
     * in one expression.
     */
    public GetScrapApplyDetailRequest setScrapGuid(String scrapGuid) {
        this.scrapGuid = scrapGuid;
        return this;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetScrapApplyDetailRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(87953);
        if (o == this) {
            AppMethodBeat.o(87953);
            return true;
        }
        if (!(o instanceof GetScrapApplyDetailRequest)) {
            AppMethodBeat.o(87953);
            return false;
        }
        final GetScrapApplyDetailRequest other = (GetScrapApplyDetailRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(87953);
            return false;
        }
        // Base-class state is compared before the guid, so equal guids alone do not make two
        // requests equal.
        if (!super.equals(o)) {
            AppMethodBeat.o(87953);
            return false;
        }
        final Object this$scrapGuid = this.getScrapGuid();
        final Object other$scrapGuid = other.getScrapGuid();
        // Two requests with null guids count as equal, provided the earlier checks passed.
        if (this$scrapGuid == null) {
            if (other$scrapGuid == null) {
                AppMethodBeat.o(87953);
                return true;
            }
        } else if (this$scrapGuid.equals(other$scrapGuid)) {
            AppMethodBeat.o(87953);
            return true;
        }
        AppMethodBeat.o(87953);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87954);
        int PRIME = 59;
        int result = 1;
        // With base hash h the result is (59 + h) * 59 plus the guid's hash, or plus 0 when the
        // guid is null.
        result = result * PRIME + super.hashCode();
        final Object $scrapGuid = this.getScrapGuid();
        result = result * PRIME + (($scrapGuid == null) ? 0 : $scrapGuid.hashCode());
        AppMethodBeat.o(87954);
        return result;
    }

    public String getScrapGuid() {
        return this.scrapGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87952);
        // A null guid prints as scrapGuid=null.
        String str = "GetScrapApplyDetailRequest(scrapGuid=" + this.getScrapGuid() + ")";
        AppMethodBeat.o(87952);
        return str;
    }
}
