/*
 * Request model with the same fields as the close-lock request, but with its own call string and
 * with GetCloseLockTipsResponse as the reply type; Lombok builds the accessors, equals and
 * hashCode.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.request;

import com.cytavel.android.bos.moped.business.forcecloselock.model.response.GetCloseLockTipsResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetCloseLockTipsRequest extends BaseApiRequest<GetCloseLockTipsResponse> {

    private String bikeNo;

    private String city;
    private double endPointLat;
    private double endPointLng;

    private int serviceType;
    private int stationType;

    public GetCloseLockTipsRequest() {
        super("power.evBosData.mandatoryCloseLockConfirmV3");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetCloseLockTipsRequest;
    }

    @Override
    public Class<GetCloseLockTipsResponse> getResponseClazz() {
        return GetCloseLockTipsResponse.class;
    }
}
