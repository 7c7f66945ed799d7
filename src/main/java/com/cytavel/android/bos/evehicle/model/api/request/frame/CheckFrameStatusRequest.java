/*
 * Request for "rent.bos.bikeFrame.bindResult" that carries one frame number and expects a
 * StringResponse. equals, hashCode and toString depend on frameNo alone. They follow the same
 * canEqual pattern and AppMethodBeat entry and exit tracing as the frame change request.
 */
package com.cytavel.android.bos.evehicle.model.api.request.frame;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckFrameStatusRequest extends BaseEvehicleApiRequest<StringResponse> {
    private String frameNo;

    public CheckFrameStatusRequest() {
        super("rent.power.bikeFrame.bindResult");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CheckFrameStatusRequest;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(122797);
        if (other == this) {
            AppMethodBeat.o(122797);
            return true;
        }
        if (!(other instanceof CheckFrameStatusRequest)) {
            AppMethodBeat.o(122797);
            return false;
        }
        CheckFrameStatusRequest that = (CheckFrameStatusRequest) other;
        // Asks the other side's canEqual, so equality stays symmetric if a subclass narrows it.
        if (!that.canEqual(this)) {
            AppMethodBeat.o(122797);
            return false;
        }
        String thisFrameNo = getFrameNo();
        String thatFrameNo = that.getFrameNo();
        // Null frame numbers on both sides are equal, but a null against a value is not.
        if (thisFrameNo == null ? thatFrameNo != null : !thisFrameNo.equals(thatFrameNo)) {
            AppMethodBeat.o(122797);
            return false;
        }
        AppMethodBeat.o(122797);
        return true;
    }

    public String getFrameNo() {
        return frameNo;
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122798);
        int result = 1;
        String frameNo = getFrameNo();
        // A null frameNo gives 1*59+43 = 102. Otherwise the result is 59 plus the string's hash,
        // so equal frame numbers give equal hashes.
        result = result * 59 + (frameNo == null ? 43 : frameNo.hashCode());
        AppMethodBeat.o(122798);
        return result;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122796);
        String result = "CheckFrameStatusRequest(frameNo=" + getFrameNo() + ")";
        AppMethodBeat.o(122796);
        return result;
    }
}
