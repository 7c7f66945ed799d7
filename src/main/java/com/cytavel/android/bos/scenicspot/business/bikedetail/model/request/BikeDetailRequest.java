/*
 * An API request that carries one bike number, names its call "maint.evBosData.detail" through the
 * base constructor, and declares BikeInfoResponse as the response type. equals and hashCode
 * combine the superclass's own result with bikeNo, so two requests match only when the inherited
 * state and the bike number both match. toString shows only bikeNo, not inherited fields.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailRequest
        extends BaseApiRequest<BikeInfoResponse>
{
    private String bikeNo;

    /**
     * The method name is fixed here, so every instance targets the same call, and only bikeNo
     * varies, set afterwards through setBikeNo.
     */
    public BikeDetailRequest() {
        super("maint.evBosData.detail");
    }

    /**
     * Checks run in a fixed order: identity, type, the other side's canEqual, super.equals, then a
     * null-safe bikeNo comparison; any failure returns false at once.
     */
    public boolean equals(final Object o) {
        AppMethodBeat.i(1493);
        if (o == this) {
            AppMethodBeat.o(1493);
            return true;
        }
        if (!(o instanceof BikeDetailRequest)) {
            AppMethodBeat.o(1493);
            return false;
        }
        final BikeDetailRequest bikeDetailRequest = (BikeDetailRequest)o;
        if (!bikeDetailRequest.canEqual(this)) {
            AppMethodBeat.o(1493);
            return false;
        }
        // super.equals receives the original o, so inherited fields are compared before bikeNo is
        // read.
        if (!super.equals(o)) {
            AppMethodBeat.o(1493);
            return false;
        }
        final String bikeNo = this.getBikeNo();
        final String bikeNo2 = bikeDetailRequest.getBikeNo();
        if (bikeNo == null) {
            if (bikeNo2 == null) {
                AppMethodBeat.o(1493);
                return true;
            }
        }
        else if (bikeNo.equals(bikeNo2)) {
            AppMethodBeat.o(1493);
            return true;
        }
        AppMethodBeat.o(1493);
        return false;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<BikeInfoResponse> getResponseClazz() {
        return BikeInfoResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1494);
        // Example: with super.hashCode() = h and a null bikeNo the result is (h + 59) * 59; a
        // non-null bikeNo adds its String hash.
        final int n = super.hashCode() + 59;
        final String bikeNo = this.getBikeNo();
        final int n2 = n * 59 + ((bikeNo == null) ? 0 : bikeNo.hashCode());
        AppMethodBeat.o(1494);
        return n2;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1492);
        final String string = "BikeDetailRequest(bikeNo=" + this.getBikeNo() + ")";
        AppMethodBeat.o(1492);
        return string;
    }

    @Override
    public boolean canEqual(final Object o) {
        return o instanceof BikeDetailRequest;
    }
}
