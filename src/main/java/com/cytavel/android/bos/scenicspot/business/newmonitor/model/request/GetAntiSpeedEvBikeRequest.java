/*
 * Describes a request with no fields of its own. The constructor passes a fixed string to the base
 * request, and the reply is read into GetAntiSpeedEvBikeResponse. Equality is the base class's,
 * reached only after canEqual passes.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetAntiSpeedEvBikeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAntiSpeedEvBikeRequest extends BaseApiRequest<GetAntiSpeedEvBikeResponse> {
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetAntiSpeedEvBikeRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(2924);
        if (o == this) {
            AppMethodBeat.o(2924);
            return true;
        } else if (!(o instanceof GetAntiSpeedEvBikeRequest)) {
            AppMethodBeat.o(2924);
            return false;
        } else if (((GetAntiSpeedEvBikeRequest) o).canEqual(this)) {
            boolean equals = super.equals(o);
            AppMethodBeat.o(2924);
            return equals;
        } else {
            AppMethodBeat.o(2924);
            return false;
        }
    }

    public int hashCode() {
        AppMethodBeat.i(2925);
        // Adds 59 to the base hash, so a base hash of 0 yields 59.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(2925);
        return hashCode;
    }

    /**
     * Every instance passes the same fixed string to the base request.
     */
    public GetAntiSpeedEvBikeRequest() {
        super("maint.evBosData.getAntiSpeedEvBikeRange");
    }

    /**
     * Must agree with the generic argument GetAntiSpeedEvBikeResponse given to BaseApiRequest.
     */
    public Class<GetAntiSpeedEvBikeResponse> getResponseClazz() {
        return GetAntiSpeedEvBikeResponse.class;
    }
}
