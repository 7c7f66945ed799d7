/*
 * Asks "rent.power.get.bikeInfo" for the details of the one bike named by bikeNo and expects a
 * FindBikeBikeInfoResponse; Lombok's @Data supplies the getter and setter.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeBikeInfoResponse;

import lombok.Data;

@Data
public class FindBikeBikeInfoRequest extends BaseEvehicleApiRequest<FindBikeBikeInfoResponse> {

    private String bikeNo;

    public FindBikeBikeInfoRequest() {
        super("rent.power.get.bikeInfo");
    }

    /**
     * Kept equal to the generic argument so the declared reply type and this class object agree.
     */
    @Override
    public Class<FindBikeBikeInfoResponse> getResponseClazz() {
        return FindBikeBikeInfoResponse.class;
    }
}
