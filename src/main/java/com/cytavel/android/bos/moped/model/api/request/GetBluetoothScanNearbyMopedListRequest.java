/*
 * Holds a request for nearby mopeds keyed by one optional bike number, typed to
 * GetBluetoothScanNearbyMopedListResponse. It is marked deprecated, so callers compile with a
 * warning. Unlike most siblings its setter returns the request itself, letting construction and
 * setup happen in one expression. Equality needs the base class to agree and the bike numbers to
 * match, treating two nulls as equal, and hashCode mixes in the same field.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetBluetoothScanNearbyMopedListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

@Deprecated
public class GetBluetoothScanNearbyMopedListRequest extends BaseApiRequest<GetBluetoothScanNearbyMopedListResponse> {
    private String bikeNo;

    public GetBluetoothScanNearbyMopedListRequest() {
        super("query.bike.bluetoothScanInfo");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetBluetoothScanNearbyMopedListRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51885);
        if (obj == this) {
            AppMethodBeat.o(51885);
            return true;
        } else if (!(obj instanceof GetBluetoothScanNearbyMopedListRequest)) {
            AppMethodBeat.o(51885);
            return false;
        } else {
            GetBluetoothScanNearbyMopedListRequest getBluetoothScanNearbyMopedListRequest = (GetBluetoothScanNearbyMopedListRequest) obj;
            // Asking the other side's canEqual, not this one's, keeps equals symmetric when a
            // subclass restricts what it will compare with.
            if (!getBluetoothScanNearbyMopedListRequest.canEqual(this)) {
                AppMethodBeat.o(51885);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(51885);
                return false;
            } else {
                String bikeNo = getBikeNo();
                String otherBikeNo = getBluetoothScanNearbyMopedListRequest.getBikeNo();
                // Only a null paired with a null, or String.equals returning true, reaches a true
                // return; everything else ends at the false below.
                if (bikeNo == null) {
                    if (otherBikeNo == null) {
                        AppMethodBeat.o(51885);
                        return true;
                    }
                } else if (bikeNo.equals(otherBikeNo)) {
                    AppMethodBeat.o(51885);
                    return true;
                }
                AppMethodBeat.o(51885);
                return false;
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<GetBluetoothScanNearbyMopedListResponse> getResponseClazz() {
        return GetBluetoothScanNearbyMopedListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51886);
        int hashCode = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        int bikeNoHash;
        if (bikeNo == null) {
            bikeNoHash = 0;
        } else {
            bikeNoHash = bikeNo.hashCode();
        }
        hashCode = (hashCode * 59) + bikeNoHash;
        AppMethodBeat.o(51886);
        return hashCode;
    }

    /**
     * Returns this so calls can be chained, as in new
     * GetBluetoothScanNearbyMopedListRequest().setBikeNo(no); changing the bike number while the
     * request sits in a hash-based collection changes its hash.
     */
    public GetBluetoothScanNearbyMopedListRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51884);
        String str = "GetBluetoothScanNearbyMopedListRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(51884);
        return str;
    }
}
