/*
 * Carries a bike number, a recycle guid and an integer mark type for a request whose result type
 * is EmptyApiResponse. The no-argument constructor sets the fixed string passed to BaseApiRequest,
 * and callers then fill the fields through the setters. equals, hashCode and toString read the
 * same three fields through the getters, and equals and hashCode also use BaseApiRequest's own
 * result.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AbandonRecyclingRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String bikeRecycleGuid;
    /**
     * Primitive int, so an unset mark type reads 0 and cannot be told apart from an explicit 0.
     */
    private int markType;

    public AbandonRecyclingRequest() {
        super("maint.recycle.abandonRecycle");
    }

    @Override
    public boolean canEqual(Object object) {
        return object instanceof AbandonRecyclingRequest;
    }

    @Override
    public boolean equals(Object object) {
        AppMethodBeat.i(88392);
        if (object == this) {
            AppMethodBeat.o(88392);
            return true;
        } else if (!(object instanceof AbandonRecyclingRequest)) {
            AppMethodBeat.o(88392);
            return false;
        } else {
            AbandonRecyclingRequest abandonRecyclingRequest = (AbandonRecyclingRequest) object;
            // The other object's canEqual must accept this one; otherwise a subclass with a
            // narrower canEqual would make equals asymmetric.
            if (!abandonRecyclingRequest.canEqual(this)) {
                AppMethodBeat.o(88392);
                return false;
            } else if (!super.equals(object)) {
                AppMethodBeat.o(88392);
                return false;
            } else {
                String bikeNo = getBikeNo();
                String bikeNo2 = abandonRecyclingRequest.getBikeNo();
                if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                    AppMethodBeat.o(88392);
                    return false;
                }
                String bikeRecycleGuid = getBikeRecycleGuid();
                String bikeRecycleGuid2 = abandonRecyclingRequest.getBikeRecycleGuid();
                // Strings compare null-safely: two nulls match, and a null against a value does
                // not.
                if (bikeRecycleGuid != null ? !bikeRecycleGuid.equals(bikeRecycleGuid2) : bikeRecycleGuid2 != null) {
                    AppMethodBeat.o(88392);
                    return false;
                } else if (getMarkType() != abandonRecyclingRequest.getMarkType()) {
                    AppMethodBeat.o(88392);
                    return false;
                } else {
                    AppMethodBeat.o(88392);
                    return true;
                }
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getBikeRecycleGuid() {
        return this.bikeRecycleGuid;
    }

    public int getMarkType() {
        return this.markType;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88393);
        int hashCode = (super.hashCode() + 59) * 59;
        String bikeNo = getBikeNo();
        hashCode = (hashCode + (bikeNo == null ? 0 : bikeNo.hashCode())) * 59;
        String bikeRecycleGuid = getBikeRecycleGuid();
        // Example with super.hashCode() = 0, both strings null and markType 3: (0 + 59) * 59 =
        // 3481, then 3481 * 59 = 205379, then 205379 * 59 + 3 = 12117364.
        hashCode = ((hashCode + (bikeRecycleGuid == null ? 0 : bikeRecycleGuid.hashCode())) * 59) + getMarkType();
        AppMethodBeat.o(88393);
        return hashCode;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeRecycleGuid(String bikeRecycleGuid) {
        this.bikeRecycleGuid = bikeRecycleGuid;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88391);
        // Null strings print as null, while markType always prints as a number.
        String str = "AbandonRecyclingRequest(bikeNo=" + getBikeNo() + ", bikeRecycleGuid=" + getBikeRecycleGuid() + ", markType=" + getMarkType() + ")";
        AppMethodBeat.o(88391);
        return str;
    }
}
