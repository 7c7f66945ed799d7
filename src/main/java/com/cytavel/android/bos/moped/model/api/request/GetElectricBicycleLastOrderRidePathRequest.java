/*
 * Describes a request for one bike's ride path, keyed by an optional bike number and typed to a
 * RidePathResponse result. Callers construct it and then call setBikeNo; until then the field is
 * null and is compared and printed as null. equals demands that the base class agree and the bike
 * numbers match, with null matching only null, and hashCode combines the base hash with the same
 * field so equal instances hash alike.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.RidePathResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetElectricBicycleLastOrderRidePathRequest extends BaseApiRequest<RidePathResponse> {
    private String bikeNo;

    public GetElectricBicycleLastOrderRidePathRequest() {
        super("maint.evBosData.lastOrderRidePath");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetElectricBicycleLastOrderRidePathRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51892);
        if (obj == this) {
            AppMethodBeat.o(51892);
            return true;
        } else if (!(obj instanceof GetElectricBicycleLastOrderRidePathRequest)) {
            AppMethodBeat.o(51892);
            return false;
        } else {
            GetElectricBicycleLastOrderRidePathRequest getElectricBicycleLastOrderRidePathRequest = (GetElectricBicycleLastOrderRidePathRequest) obj;
            // The reverse canEqual check stops an instance of a subclass that narrows canEqual
            // from being equal to this one.
            if (!getElectricBicycleLastOrderRidePathRequest.canEqual(this)) {
                AppMethodBeat.o(51892);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(51892);
                return false;
            } else {
                // Both sides are read through the getter, so an override of getBikeNo in a
                // subclass is honored here and in hashCode alike.
                String bikeNo = getBikeNo();
                String otherBikeNo = getElectricBicycleLastOrderRidePathRequest.getBikeNo();
                if (bikeNo == null) {
                    if (otherBikeNo == null) {
                        AppMethodBeat.o(51892);
                        return true;
                    }
                } else if (bikeNo.equals(otherBikeNo)) {
                    AppMethodBeat.o(51892);
                    return true;
                }
                AppMethodBeat.o(51892);
                return false;
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<RidePathResponse> getResponseClazz() {
        return RidePathResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51893);
        int hashCode = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        int bikeNoHash;
        if (bikeNo == null) {
            bikeNoHash = 0;
        } else {
            bikeNoHash = bikeNo.hashCode();
        }
        // Example: base hash 2 and bikeNo "A" give (2 + 59) * 59 + "A".hashCode() = 3599 + 65 =
        // 3664.
        hashCode = (hashCode * 59) + bikeNoHash;
        AppMethodBeat.o(51893);
        return hashCode;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51891);
        String str = "GetElectricBicycleLastOrderRidePathRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(51891);
        return str;
    }
}
