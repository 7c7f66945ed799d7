/*
 * Request model for a bike state check: Lombok supplies accessors, equals and hashCode, the
 * constructor passes a fixed call string to BaseApiRequest, and getResponseClazz names
 * CheckBikeStateResponse as the reply type.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.request;

import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckBikeStateRequest extends BaseApiRequest<CheckBikeStateResponse> {

    private String bikeNo;
    private String city;
    /**
     * Starts true on every new request, and only an explicit setter call turns it off.
     */
    private boolean bikeOrderCheck = true;

    public CheckBikeStateRequest() {
        super("power.evBosData.checkStateV2");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof CheckBikeStateRequest;
    }

    @Override
    public Class<CheckBikeStateResponse> getResponseClazz() {
        return CheckBikeStateResponse.class;
    }
}
