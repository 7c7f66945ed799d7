/*
 * A request that asks the "maint.map.getSuspendUserBikePostion" action for positions in one city,
 * filtered by a list of bike status codes, and reads the reply as LastPositionResponse. The caller
 * sets cityGuid and bikeStatus through the setters. equals checks the BaseApiRequest part, then
 * cityGuid, then the status list. hashCode mixes the same three in the same order, so equal
 * requests hash alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.LastPositionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UserPositionRequest extends BaseApiRequest<LastPositionResponse> {

    /**
     * The city key; it may stay null, and null takes part in equals and hashCode as a value.
     */
    private String cityGuid;
    /**
     * A list of status codes, unlike the single int in the update requests; the setter keeps the
     * caller's list reference as given.
     */
    private List<Integer> bikeStatus;

    public UserPositionRequest() {
        super("maint.map.getSuspendUserBikePostion");
    }

    @Override
    public Class<LastPositionResponse> getResponseClazz() {
        return LastPositionResponse.class;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public List<Integer> getBikeStatus() {
        return bikeStatus;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88315);
        // The list prints through its own toString, for example as "[1, 2]", or as "null" if it
        // was never set.
        String str = "UserPositionRequest(cityGuid=" + getCityGuid() + ", bikeStatus=" + getBikeStatus() + ")";
        AppMethodBeat.o(88315);
        return str;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof UserPositionRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(88316);
        if (obj == this) {
            AppMethodBeat.o(88316);
            return true;
        }
        if (!(obj instanceof UserPositionRequest)) {
            AppMethodBeat.o(88316);
            return false;
        }
        UserPositionRequest userPositionRequest = (UserPositionRequest) obj;
        // The other request's canEqual must accept this one, so equality fails both ways when a
        // subclass rejects the base class.
        if (!userPositionRequest.canEqual(this)) {
            AppMethodBeat.o(88316);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(88316);
            return false;
        } else {
            String cityGuid2 = getCityGuid();
            String cityGuid3 = userPositionRequest.getCityGuid();
            if (cityGuid2 == null) {
                if (cityGuid3 != null) {
                    AppMethodBeat.o(88316);
                    return false;
                }
            } else if (!cityGuid2.equals(cityGuid3)) {
                AppMethodBeat.o(88316);
                return false;
            }
            List<Integer> bikeStatus2 = getBikeStatus();
            List<Integer> bikeStatus3 = userPositionRequest.getBikeStatus();
            // A null list equals only another null list; an empty list is neither null nor equal
            // to null.
            if (bikeStatus2 == null) {
                if (bikeStatus3 != null) {
                    AppMethodBeat.o(88316);
                    return false;
                }
            } else if (!bikeStatus2.equals(bikeStatus3)) {
                AppMethodBeat.o(88316);
                return false;
            }
            AppMethodBeat.o(88316);
            return true;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88317);
        int hashCode = super.hashCode();
        String cityGuid2 = getCityGuid();
        int hashCode2 = ((hashCode + 59) * 59) + (cityGuid2 == null ? 0 : cityGuid2.hashCode());
        List<Integer> bikeStatus2 = getBikeStatus();
        // For example, with a super hash of 0, a null cityGuid and an empty list (whose hash is
        // 1), the result is (0 + 59) * 59 = 3481, then 3481 * 59 + 1 = 205380.
        int hashCode3 = (hashCode2 * 59) + (bikeStatus2 == null ? 0 : bikeStatus2.hashCode());
        AppMethodBeat.o(88317);
        return hashCode3;
    }
}
