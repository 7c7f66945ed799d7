/*
 * Parameterless request typed to GetCollectionElectricBikeListResponse, distinguished only by the
 * action string passed to the base constructor. equals checks the type, asks the other object's
 * canEqual, then returns whatever super.equals says; hashCode shifts the base hash by a constant,
 * so the pair stays consistent as long as the base class's pair is.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetCollectionElectricBikeListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCollectionElectricBikeListRequest extends BaseApiRequest<GetCollectionElectricBikeListResponse> {
    public GetCollectionElectricBikeListRequest() {
        super("maint.evBosData.getEvBikeList");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetCollectionElectricBikeListRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51887);
        if (obj == this) {
            AppMethodBeat.o(51887);
            return true;
        } else if (!(obj instanceof GetCollectionElectricBikeListRequest)) {
            AppMethodBeat.o(51887);
            return false;
        } else {
            GetCollectionElectricBikeListRequest getCollectionElectricBikeListRequest = (GetCollectionElectricBikeListRequest) obj;
            // Rejects a subclass instance whose canEqual refuses this class, even though the
            // instanceof test above passed.
            if (!getCollectionElectricBikeListRequest.canEqual(this)) {
                AppMethodBeat.o(51887);
                return false;
            } else if (super.equals(obj)) {
                AppMethodBeat.o(51887);
                return true;
            } else {
                AppMethodBeat.o(51887);
                return false;
            }
        }
    }

    @Override
    public Class<GetCollectionElectricBikeListResponse> getResponseClazz() {
        return GetCollectionElectricBikeListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51888);
        // For a base hash of 10 this returns 69; no field of this class contributes.
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(51888);
        return hashCode;
    }

    @Override
    public String toString() {
        return "GetCollectionElectricBikeListRequest()";
    }
}
