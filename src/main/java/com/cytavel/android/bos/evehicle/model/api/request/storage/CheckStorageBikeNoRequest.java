/*
 * Carries a depot id, type and bike number for a storage bike-number check. The caller supplies
 * the API name, so one payload class can serve more than one endpoint.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.CheckStorageBikeNoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckStorageBikeNoRequest extends BaseEvehicleApiRequest<CheckStorageBikeNoResponse> {

    private String depotId;
    private String type;
    private String bikeNo;

    public CheckStorageBikeNoRequest(String apiName) {
        super(apiName);
    }

    /**
     * Must agree with the generic parameter given to the base request.
     */
    @Override
    public Class<CheckStorageBikeNoResponse> getResponseClazz() {
        return CheckStorageBikeNoResponse.class;
    }
}
