/*
 * Sends a batch of bike numbers against one launch spot under the batchOutLaunchSpot method
 * string, together with city code, ad code, batch id and a position change type. The reply is read
 * into OutEnteringBikeResponse. equals, hashCode and toString all walk the fields in one fixed
 * order: bikeNos, launchSpotGuid, cityCode, adCode, batchId, bikePositionChangeType. That order
 * differs from the order the fields are declared in.
 */
package com.cytavel.android.bos.evehicle.model.api.request.outentering;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.outentering.OutEnteringBikeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class OutEnteringBikeRequest extends BaseEvehicleApiRequest<OutEnteringBikeResponse> {
    /**
     * adCode, bikeNos, cityCode and launchSpotGuid are package-private, while batchId and
     * bikePositionChangeType are private. Code in the same package can therefore write the first
     * four without setters.
     */
    String adCode;
    private String batchId;
    /**
     * Holds the very list the setter was given, not a copy. Later changes the caller makes to that
     * list show up in this request and in its equals and hashCode.
     */
    List<String> bikeNos;
    private String bikePositionChangeType;
    String cityCode;
    String launchSpotGuid;

    public OutEnteringBikeRequest() {
        super("rent.bos.batchOutLaunchSpot");
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public List<String> getBikeNos() {
        return this.bikeNos;
    }

    public String getBikePositionChangeType() {
        return this.bikePositionChangeType;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getLaunchSpotGuid() {
        return this.launchSpotGuid;
    }

    public Class<OutEnteringBikeResponse> getResponseClazz() {
        return OutEnteringBikeResponse.class;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeNos(List<String> bikeNos) {
        this.bikeNos = bikeNos;
    }

    public void setBikePositionChangeType(String bikePositionChangeType) {
        this.bikePositionChangeType = bikePositionChangeType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLaunchSpotGuid(String launchSpotGuid) {
        this.launchSpotGuid = launchSpotGuid;
    }

    public String toString() {
        AppMethodBeat.i(122836);
        // String concatenation turns each getter result into text, so a null field prints as null.
        String str = "OutEnteringBikeRequest(bikeNos=" + this.getBikeNos() + ", launchSpotGuid=" + this.getLaunchSpotGuid() + ", cityCode=" + this.getCityCode() + ", adCode=" + this.getAdCode() + ", batchId=" + this.getBatchId() + ", bikePositionChangeType=" + this.getBikePositionChangeType() + ")";
        AppMethodBeat.o(122836);
        return str;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof OutEnteringBikeRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(122837);
        if(o == this) {
            // Every exit from equals calls AppMethodBeat.o with the id given to AppMethodBeat.i on
            // entry; any added early return needs the same call.
            AppMethodBeat.o(122837);
            return true;
        } else if(!(o instanceof OutEnteringBikeRequest)) {
            AppMethodBeat.o(122837);
            return false;
        } else {
            OutEnteringBikeRequest request = (OutEnteringBikeRequest)o;
            // Checked on the other object so a subclass overriding canEqual can decline, which
            // keeps equality symmetric.
            if(!request.canEqual(this)) {
                AppMethodBeat.o(122837);
                return false;
            } else if(super.equals(o)) {
                List<String> bikeNos = getBikeNos();
                List<String> otherBikeNos = request.getBikeNos();
                if(bikeNos == null) {
                    if(otherBikeNos != null) {
                        AppMethodBeat.o(122837);
                        return false;
                    }
                } else if(!bikeNos.equals(otherBikeNos)) {
                    AppMethodBeat.o(122837);
                    return false;
                }
                // One pair of String variables is reused for the five string fields, and each
                // field is compared null-safely in turn.
                String value = getLaunchSpotGuid();
                String otherValue = request.getLaunchSpotGuid();
                if(value == null) {
                    if(otherValue != null) {
                        AppMethodBeat.o(122837);
                        return false;
                    }
                } else if(!value.equals(otherValue)) {
                    AppMethodBeat.o(122837);
                    return false;
                }
                value = getCityCode();
                otherValue = request.getCityCode();
                if(value == null) {
                    if(otherValue != null) {
                        AppMethodBeat.o(122837);
                        return false;
                    }
                } else if(!value.equals(otherValue)) {
                    AppMethodBeat.o(122837);
                    return false;
                }
                value = getAdCode();
                otherValue = request.getAdCode();
                if(value == null) {
                    if(otherValue != null) {
                        AppMethodBeat.o(122837);
                        return false;
                    }
                } else if(!value.equals(otherValue)) {
                    AppMethodBeat.o(122837);
                    return false;
                }
                value = getBatchId();
                otherValue = request.getBatchId();
                if(value == null) {
                    if(otherValue != null) {
                        AppMethodBeat.o(122837);
                        return false;
                    }
                } else if(!value.equals(otherValue)) {
                    AppMethodBeat.o(122837);
                    return false;
                }
                value = getBikePositionChangeType();
                otherValue = request.getBikePositionChangeType();
                if(value == null) {
                    if(otherValue != null) {
                        AppMethodBeat.o(122837);
                        return false;
                    }
                } else if(!value.equals(otherValue)) {
                    AppMethodBeat.o(122837);
                    return false;
                }

                // Reached only when every field, from the list through the position change type,
                // has matched.
                AppMethodBeat.o(122837);
                return true;
            } else {
                AppMethodBeat.o(122837);
                return false;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(122838);
        int result = super.hashCode();
        List<String> bikeNos = getBikeNos();
        // The list contributes its own hashCode, which depends on element order, in line with the
        // order-sensitive equals above.
        result = result * 59 + (bikeNos == null?43:bikeNos.hashCode());
        String value = getLaunchSpotGuid();
        result = result * 59 + (value == null?43:value.hashCode());
        value = getCityCode();
        result = result * 59 + (value == null?43:value.hashCode());
        value = getAdCode();
        result = result * 59 + (value == null?43:value.hashCode());
        value = getBatchId();
        result = result * 59 + (value == null?43:value.hashCode());
        value = getBikePositionChangeType();
        // Each of the six fields multiplies by 59 and adds its hash, or 43 for null. With a base
        // hash of 0 and every field null, the steps give 43, 2580, 152263, 8983560 and 530030083.
        // The last step, 530030083 * 59 + 43, then wraps to 1207003868.
        result = result * 59 + (value == null?43:value.hashCode());
        AppMethodBeat.o(122838);
        return result;
    }
}
