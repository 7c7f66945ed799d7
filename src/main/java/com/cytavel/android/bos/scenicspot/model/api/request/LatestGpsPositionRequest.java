/*
 * Request for a bike's latest GPS position, identified by bikeNo and sent under the API method
 * name passed to BaseApiRequest. equals, hashCode and toString follow the canEqual pattern: two
 * requests are equal only when each accepts the other through canEqual, the base class fields
 * match, and bikeNo matches, with null equal to null.
 */
package com.cytavel.android.bos.scenicspot.model.api.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.model.api.response.apiresult.LatestGpsPositionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 爱车最新gps位置接口
 */
public class LatestGpsPositionRequest extends BaseApiRequest<LatestGpsPositionResponse> {

    /**
     * Bike number sent with the request; it may be null, and equals and hashCode handle that case.
     */
    private String bikeNo;

    public LatestGpsPositionRequest() {
        super("maint.bike.latestGpsPosition");
    }

    @Override
    public Class<LatestGpsPositionResponse> getResponseClazz() {
        return LatestGpsPositionResponse.class;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof LatestGpsPositionRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(3738);
        if (o == this) {
            AppMethodBeat.o(3738);
            return true;
        }
        if (!(o instanceof LatestGpsPositionRequest)) {
            AppMethodBeat.o(3738);
            return false;
        }
        LatestGpsPositionRequest other = (LatestGpsPositionRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(3738);
            return false;
        }
        // The base class is compared before bikeNo, so fields held by BaseApiRequest count toward
        // equality too.
        if (!super.equals(o)) {
            AppMethodBeat.o(3738);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(3738);
            return false;
        }
        AppMethodBeat.o(3738);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3739);
        // Starts from the base hash plus 59 and folds in bikeNo with multiplier 59, where a null
        // bikeNo adds 0; for example, base hash 10 with a null bikeNo gives (10+59)*59 = 4071.
        int result = super.hashCode() + 59;
        String thisBikeNo = getBikeNo();
        result = result * 59 + (thisBikeNo == null ? 0 : thisBikeNo.hashCode());
        AppMethodBeat.o(3739);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3737);
        // Shows only bikeNo, not the base class fields.
        String s = "LatestGpsPositionRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(3737);
        return s;
    }

}
