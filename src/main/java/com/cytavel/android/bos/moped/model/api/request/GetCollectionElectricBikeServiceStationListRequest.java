/*
 * Parameterless request typed to GetCollectionElectricBikeServiceStationListResponse; its only
 * data is the action string given to the base class. Equality and hashing contribute nothing of
 * their own beyond a type check and a constant offset, so two instances are equal exactly when
 * super.equals agrees, and toString returns a fixed text with no fields.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetCollectionElectricBikeServiceStationListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCollectionElectricBikeServiceStationListRequest extends BaseApiRequest<GetCollectionElectricBikeServiceStationListResponse> {
    public GetCollectionElectricBikeServiceStationListRequest() {
        super("maint.evBosData.getEvServiceList");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetCollectionElectricBikeServiceStationListRequest;
    }

    @Override
    public boolean equals(Object obj) {
        // Every branch below ends with AppMethodBeat.o carrying the same id as this call, so the
        // trace sees one exit for each entry whichever way the comparison goes.
        AppMethodBeat.i(51889);
        if (obj == this) {
            AppMethodBeat.o(51889);
            return true;
        } else if (!(obj instanceof GetCollectionElectricBikeServiceStationListRequest)) {
            AppMethodBeat.o(51889);
            return false;
        } else {
            GetCollectionElectricBikeServiceStationListRequest getCollectionElectricBikeServiceStationListRequest = (GetCollectionElectricBikeServiceStationListRequest) obj;
            if (!getCollectionElectricBikeServiceStationListRequest.canEqual(this)) {
                AppMethodBeat.o(51889);
                return false;
            } else if (super.equals(obj)) {
                AppMethodBeat.o(51889);
                return true;
            } else {
                AppMethodBeat.o(51889);
                return false;
            }
        }
    }

    @Override
    public Class<GetCollectionElectricBikeServiceStationListResponse> getResponseClazz() {
        return GetCollectionElectricBikeServiceStationListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51890);
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(51890);
        return hashCode;
    }

    @Override
    public String toString() {
        // Constant because the class declares no fields to print.
        return "GetCollectionElectricBikeServiceStationListRequest()";
    }
}
