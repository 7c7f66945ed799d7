/*
 * Carries no fields of its own: it only fixes the action string for fetching parking tags and
 * names GetNearByParkTagResponse as its response type.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.request;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.GetNearByParkTagResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

public class GetNearByParkTagRequest extends BaseApiRequest<GetNearByParkTagResponse> {

    public GetNearByParkTagRequest() {
        super("maint.power.getParkingTag");
    }

    @Override
    public Class<GetNearByParkTagResponse> getResponseClazz() {
        return GetNearByParkTagResponse.class;
    }
}
