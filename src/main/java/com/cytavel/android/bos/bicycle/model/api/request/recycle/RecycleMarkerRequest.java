/*
 * Asks for the details of a single recycle point, identified by its guid. It passes
 * "maint.recycle.pointDetail" to BaseApiRequest, and like the nearest-point request it expects a
 * BikeRecyclingDetailResponse. equals and hashCode combine the superclass state with that one
 * guid.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.BikeRecyclingDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecycleMarkerRequest extends BaseApiRequest<BikeRecyclingDetailResponse> {
    private String bikeRecycleGuid;

    public RecycleMarkerRequest() {
        super("maint.recycle.pointDetail");
    }

    public String getBikeRecycleGuid() {
        return this.bikeRecycleGuid;
    }

    /**
     * Returns this, so the guid can be set right where the request is created.
     */
    public RecycleMarkerRequest setBikeRecycleGuid(String bikeRecycleGuid) {
        this.bikeRecycleGuid = bikeRecycleGuid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88416);
        String str = "RecycleMarkerRequest(bikeRecycleGuid=" + getBikeRecycleGuid() + ")";
        AppMethodBeat.o(88416);
        return str;
    }

    /**
     * Two requests are equal only when the other side's canEqual accepts this one, the superclass
     * state matches, and the guids are both null or equal.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88417);
        boolean result;
        if (o == this) {
            AppMethodBeat.o(88417);
            return true;
        } else if (o instanceof RecycleMarkerRequest) {
            RecycleMarkerRequest recycleMarkerRequest = (RecycleMarkerRequest) o;
            if (!recycleMarkerRequest.canEqual(this)) {
                AppMethodBeat.o(88417);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(88417);
                return false;
            } else {
                Object bikeRecycleGuid = getBikeRecycleGuid();
                Object bikeRecycleGuid2 = recycleMarkerRequest.getBikeRecycleGuid();
                if (bikeRecycleGuid == null) {
                    if (bikeRecycleGuid2 != null) {
                        AppMethodBeat.o(88417);
                        return false;
                    }
                } else if (!bikeRecycleGuid.equals(bikeRecycleGuid2)) {
                    AppMethodBeat.o(88417);
                    return false;
                }
                result = true;
                AppMethodBeat.o(88417);
                return result;
            }
        } else {
            AppMethodBeat.o(88417);
            return false;
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof RecycleMarkerRequest;
    }

    /**
     * Computed as (super.hashCode() + 59) × 59 plus the guid's hash. For example, if
     * super.hashCode() were 1 and the guid were null, the result would be 60 × 59 = 3540.
     */
    public int hashCode() {
        AppMethodBeat.i(88418);
        int hashCode = (super.hashCode() + 59) * 59;
        Object bikeRecycleGuid = getBikeRecycleGuid();
        hashCode += bikeRecycleGuid == null ? 0 : bikeRecycleGuid.hashCode();
        AppMethodBeat.o(88418);
        return hashCode;
    }

    public Class<BikeRecyclingDetailResponse> getResponseClazz() {
        return BikeRecyclingDetailResponse.class;
    }
}
