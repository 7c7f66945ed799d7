/*
 * Builds the request sent under the action string maint.operation.getBikeScrapDetail for a single
 * guid, expecting GetScrapedBikeDetailResponse back. It follows the same shape as the other
 * requests here: construct it and set the guid through the chaining setter. Its equals, hashCode
 * and toString cover the guid plus the base class's state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetScrapedBikeDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetScrapedBikeDetailRequest extends BaseApiRequest<GetScrapedBikeDetailResponse> {

    private String guid;

    public GetScrapedBikeDetailRequest() {
        super("maint.operation.getBikeScrapDetail");
    }

    /**
     * Returns the class matching the BaseApiRequest type argument, so the two must change
     * together.
     */
    @Override
    public Class<GetScrapedBikeDetailResponse> getResponseClazz() {
        return GetScrapedBikeDetailResponse.class;
    }

    public GetScrapedBikeDetailRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetScrapedBikeDetailRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(87956);
        if (o == this) {
            AppMethodBeat.o(87956);
            return true;
        }
        if (!(o instanceof GetScrapedBikeDetailRequest)) {
            AppMethodBeat.o(87956);
            return false;
        }
        final GetScrapedBikeDetailRequest other = (GetScrapedBikeDetailRequest) o;
        // canEqual is asked of the other object, so a subclass overriding it can refuse equality
        // with this class and keep equals symmetric.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(87956);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87956);
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // The guid check returns directly: true for two nulls or equal strings, false otherwise.
        if (this$guid == null) {
            if (other$guid == null) {
                AppMethodBeat.o(87956);
                return true;
            }
        } else if (this$guid.equals(other$guid)) {
            AppMethodBeat.o(87956);
            return true;
        }
        AppMethodBeat.o(87956);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87957);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        final Object $guid = this.getGuid();
        // A null guid contributes 0, giving (59 + h) * 59 for base hash h.
        result = result * PRIME + (($guid == null) ? 0 : $guid.hashCode());
        AppMethodBeat.o(87957);
        return result;
    }

    public String getGuid() {
        return this.guid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87955);
        String str = "GetScrapedBikeDetailRequest(guid=" + this.getGuid() + ")";
        AppMethodBeat.o(87955);
        return str;
    }
}
