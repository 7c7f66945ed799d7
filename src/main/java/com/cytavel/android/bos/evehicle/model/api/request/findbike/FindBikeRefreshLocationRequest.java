/*
 * Asks "rent.power.update.location" to refresh the position of the one bike named by bikeNo and
 * expects a FindBikeRefreshLocationResponse; @Data generates the accessors.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeRefreshLocationResponse;

import lombok.Data;

@Data
public class FindBikeRefreshLocationRequest extends BaseEvehicleApiRequest<FindBikeRefreshLocationResponse> {

    private String bikeNo;

    public FindBikeRefreshLocationRequest() {
        super("rent.power.update.location");
    }

    /**
     * Returns the same class as the generic argument so that the declared reply type and this
     * class object agree.
     */
    @Override
    public Class<FindBikeRefreshLocationResponse> getResponseClazz() {
        return FindBikeRefreshLocationResponse.class;
    }
}
