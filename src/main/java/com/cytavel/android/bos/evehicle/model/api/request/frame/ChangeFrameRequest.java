/*
 * Request for "rent.power.operation.changeBikeFrame" that pairs a bike number with a frame number
 * and expects a StringResponse. Equality, hash code and text form come from those two fields only,
 * so two requests with the same numbers compare equal whatever inherited state they hold. Every
 * traced method calls AppMethodBeat.i on entry and calls AppMethodBeat.o with the same id before
 * each return.
 */
package com.cytavel.android.bos.evehicle.model.api.request.frame;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeFrameRequest extends BaseEvehicleApiRequest<StringResponse> {
    private String bikeNo;
    private String bikeFrameNo;

    public ChangeFrameRequest() {
        super("rent.power.operation.changeBikeFrame");
    }

    /**
     * Lets a subclass refuse equality with this class, because equals asks the other object's
     * canEqual and both sides must agree.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof ChangeFrameRequest;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(122794);
        if (other == this) {
            AppMethodBeat.o(122794);
            return true;
        }
        if (!(other instanceof ChangeFrameRequest)) {
            AppMethodBeat.o(122794);
            return false;
        }
        ChangeFrameRequest that = (ChangeFrameRequest) other;
        // Checked on the other object, so a subclass that overrides canEqual is never equal to a
        // plain instance, which keeps equals symmetric.
        if (!that.canEqual(this)) {
            AppMethodBeat.o(122794);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String thatBikeNo = that.getBikeNo();
        // Null-safe: two null bike numbers count as equal, while one null and one set do not.
        if (thisBikeNo == null ? thatBikeNo != null : !thisBikeNo.equals(thatBikeNo)) {
            AppMethodBeat.o(122794);
            return false;
        }
        String thisBikeFrameNo = getBikeFrameNo();
        String thatBikeFrameNo = that.getBikeFrameNo();
        if (thisBikeFrameNo == null ? thatBikeFrameNo != null : !thisBikeFrameNo.equals(thatBikeFrameNo)) {
            AppMethodBeat.o(122794);
            return false;
        }
        AppMethodBeat.o(122794);
        return true;
    }

    public String getBikeFrameNo() {
        return bikeFrameNo;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122795);
        int result = 1;
        String bikeNo = getBikeNo();
        // Example: with both fields null, result is 1*59+43 = 102, then 102*59+43 = 6061.
        result = result * 59 + (bikeNo == null ? 43 : bikeNo.hashCode());
        String bikeFrameNo = getBikeFrameNo();
        result = result * 59 + (bikeFrameNo == null ? 43 : bikeFrameNo.hashCode());
        AppMethodBeat.o(122795);
        return result;
    }

    public void setBikeFrameNo(String bikeFrameNo) {
        this.bikeFrameNo = bikeFrameNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122793);
        String result = "ChangeFrameRequest(bikeNo=" + getBikeNo() + ", bikeFrameNo=" + getBikeFrameNo() + ")";
        AppMethodBeat.o(122793);
        return result;
    }
}
