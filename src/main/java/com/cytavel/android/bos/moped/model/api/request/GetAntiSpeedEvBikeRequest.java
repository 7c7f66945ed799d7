/*
 * Parameterless request typed to GetAntiSpeedEvBikeResponse; the constructor's action string is
 * its only distinguishing data, and equals and hashCode add nothing of their own beyond a type
 * check.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetAntiSpeedEvBikeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAntiSpeedEvBikeRequest extends BaseApiRequest<GetAntiSpeedEvBikeResponse> {
    public GetAntiSpeedEvBikeRequest() {
        super("maint.evBosData.getAntiSpeedEvBikeRange");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetAntiSpeedEvBikeRequest;
    }

    @Override
    public boolean equals(Object obj) {
        // Each return path closes the trace with AppMethodBeat.o using the same id passed to i, so
        // entry and exit stay matched; any new early return needs its own o call.
        AppMethodBeat.i(51879);
        if (obj == this) {
            AppMethodBeat.o(51879);
            return true;
        } else if (!(obj instanceof GetAntiSpeedEvBikeRequest)) {
            AppMethodBeat.o(51879);
            return false;
        } else {
            GetAntiSpeedEvBikeRequest getAntiSpeedEvBikeRequest = (GetAntiSpeedEvBikeRequest) obj;
            if (!getAntiSpeedEvBikeRequest.canEqual(this)) {
                AppMethodBeat.o(51879);
                return false;
            } else if (super.equals(obj)) {
                AppMethodBeat.o(51879);
                return true;
            } else {
                AppMethodBeat.o(51879);
                return false;
            }
        }
    }

    @Override
    public Class<GetAntiSpeedEvBikeResponse> getResponseClazz() {
        return GetAntiSpeedEvBikeResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51880);
        // Adds the constant 59 to the base hash; objects the base class treats as equal share a
        // base hash, so they still hash alike.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(51880);
        return hashCode;
    }
}
