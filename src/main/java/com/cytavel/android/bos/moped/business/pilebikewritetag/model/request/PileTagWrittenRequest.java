/*
 * A request model for the server operation named in the constructor. It carries an origin and a
 * target bike number, and its reply needs no payload, so the response type is EmptyApiResponse.
 * equals and hashCode first defer to the base request, then add both fields in a fixed order. The
 * canEqual hook keeps equality symmetric against subclasses that narrow it. Every return is
 * preceded by the matching AppMethodBeat.o call, so the tracing enter and exit stay paired.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PileTagWrittenRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * Either field may be null. Both take part in equals, hashCode and toString.
     */
    private String originBikeNo;
    private String targetBikeNo;

    public PileTagWrittenRequest() {
        // All instances send this one fixed operation name.
        super("maint.bos.powerbike.pile.tagWriteIn");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // The reply is parsed into an EmptyApiResponse, since this call returns no data beyond the
        // base response.
        return EmptyApiResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof PileTagWrittenRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(45139);
        if (o == this) {
            AppMethodBeat.o(45139);
            return true;
        } else if (!(o instanceof PileTagWrittenRequest)) {
            AppMethodBeat.o(45139);
            return false;
        } else {
            PileTagWrittenRequest other = (PileTagWrittenRequest) o;
            // The other object's canEqual is asked, so a subclass that rejects this class is never
            // equal to it.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(45139);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(45139);
                return false;
            } else {
                // The origin is compared first. A mismatch returns false before the target number
                // is looked at.
                String value = this.getOriginBikeNo();
                String otherValue = other.getOriginBikeNo();
                // Null matches only null, and the same rule holds for the target number below.
                if (value == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45139);
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    AppMethodBeat.o(45139);
                    return false;
                }
                // The locals are reused for the second field, and the comparison rules stay the
                // same.
                value = this.getTargetBikeNo();
                otherValue = other.getTargetBikeNo();
                if (value == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45139);
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    AppMethodBeat.o(45139);
                    return false;
                }
                AppMethodBeat.o(45139);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(45140);
        // The fields fold in the same order equals checks them. With a super hash of 0 and both
        // fields null: 59 becomes 59 * 59 = 3481, then 3481 + 0 = 3481, then 3481 * 59 = 205379,
        // then 205379 + 0 = 205379.
        int result = super.hashCode() + 59;
        int base = result * 59;
        String value = this.getOriginBikeNo();
        int withOrigin = base + (value == null ? 0 : value.hashCode());
        base = withOrigin * 59;
        value = this.getTargetBikeNo();
        result = base + (value == null ? 0 : value.hashCode());
        AppMethodBeat.o(45140);
        return result;
    }

    public String getOriginBikeNo() {
        return this.originBikeNo;
    }

    public void setOriginBikeNo(String originBikeNo) {
        this.originBikeNo = originBikeNo;
    }

    public String getTargetBikeNo() {
        return this.targetBikeNo;
    }

    public void setTargetBikeNo(String targetBikeNo) {
        this.targetBikeNo = targetBikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(45138);
        // Null fields appear as "null".
        String result = "PileTagWrittenRequest(originBikeNo=" + this.getOriginBikeNo() + ", targetBikeNo=" + this.getTargetBikeNo() + ")";
        AppMethodBeat.o(45138);
        return result;
    }
}
