/*
 * Sends a bike number with a launch spot guid under the validateOutLaunchSpot method string and
 * reads the reply into CheckOutEnteringBikeNoResponse. equals, hashCode and toString compare and
 * print both fields after the base class's own check. Each of them is wrapped in matching
 * AppMethodBeat.i and o calls.
 */
package com.cytavel.android.bos.evehicle.model.api.request.outentering;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.outentering.CheckOutEnteringBikeNoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckOutEnteringBikeNoRequest extends BaseEvehicleApiRequest<CheckOutEnteringBikeNoResponse> {
    /**
     * Package-private rather than private, so other classes in this package can set it directly
     * without the setter.
     */
    String bikeNo;
    String launchSpotGuid;

    public CheckOutEnteringBikeNoRequest() {
        super("rent.bos.validateOutLaunchSpot");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getLaunchSpotGuid() {
        return this.launchSpotGuid;
    }

    public Class<CheckOutEnteringBikeNoResponse> getResponseClazz() {
        return CheckOutEnteringBikeNoResponse.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setLaunchSpotGuid(String launchSpotGuid) {
        this.launchSpotGuid = launchSpotGuid;
    }

    public String toString() {
        AppMethodBeat.i(122833);
        String str = "CheckOutEnteringBikeNoRequest(bikeNo=" + this.getBikeNo() + ", launchSpotGuid=" + this.getLaunchSpotGuid() + ")";
        AppMethodBeat.o(122833);
        return str;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof CheckOutEnteringBikeNoRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(122834);
        if(o == this) {
            AppMethodBeat.o(122834);
            return true;
        } else if(!(o instanceof CheckOutEnteringBikeNoRequest)) {
            AppMethodBeat.o(122834);
            return false;
        } else {
            CheckOutEnteringBikeNoRequest request = (CheckOutEnteringBikeNoRequest)o;
            if(!request.canEqual(this)) {
                AppMethodBeat.o(122834);
                return false;
            } else if(!super.equals(o)) {
                AppMethodBeat.o(122834);
                return false;
            } else {
                String bikeNo = this.getBikeNo();
                String otherBikeNo = request.getBikeNo();
                // A null field equals only another null; a non-null one is compared with
                // String.equals.
                if(bikeNo == null) {
                    if(otherBikeNo != null) {
                        AppMethodBeat.o(122834);
                        return false;
                    }
                } else if(!bikeNo.equals(otherBikeNo)) {
                    AppMethodBeat.o(122834);
                    return false;
                }

                String launchSpotGuid = this.getLaunchSpotGuid();
                String otherLaunchSpotGuid = request.getLaunchSpotGuid();
                if(launchSpotGuid == null) {
                    if(otherLaunchSpotGuid != null) {
                        AppMethodBeat.o(122834);
                        return false;
                    }
                } else if(!launchSpotGuid.equals(otherLaunchSpotGuid)) {
                    AppMethodBeat.o(122834);
                    return false;
                }

                // Reached only when the base fields, the bike number and the launch spot guid all
                // match.
                AppMethodBeat.o(122834);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(122835);
        int result = super.hashCode();
        String text = this.getBikeNo();
        // Starts from the base hash and folds in each field with multiplier 59, using 43 for null.
        // With a base hash of 0 and both fields null, the result is 43 * 59 + 43 = 2580.
        result = result * 59 + (text == null?43:text.hashCode());
        text = this.getLaunchSpotGuid();
        result = result * 59 + (text == null?43:text.hashCode());
        AppMethodBeat.o(122835);
        return result;
    }
}
