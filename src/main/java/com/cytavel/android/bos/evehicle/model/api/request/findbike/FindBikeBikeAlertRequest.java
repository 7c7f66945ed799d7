/*
 * Asks the "rent.bos.playTheftSound" service about the one bike named by bikeNo; Lombok's @Data
 * generates the accessors, and the reply is an EmptyApiResponse with no payload.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import lombok.Data;

@Data
public class FindBikeBikeAlertRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    private String bikeNo;

    public FindBikeBikeAlertRequest() {
        super("rent.bos.playTheftSound");
    }

    /**
     * Returns the same class as the generic argument, so the two must change together.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
