/*
 * Request for the maint.evBosPile.createMasterPile method that carries a master pile's city,
 * coordinates, address, name and number; the reply is an EmptyApiResponse with no payload.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateMasterPileRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cityGuid;
    /**
     * Latitude and longitude are strings, so any numeric coordinate must be turned into text
     * before it is set.
     */
    private String lat;
    private String lng;
    private String pileAddress;
    private String pileName;
    private String pileNo;

    public CreateMasterPileRequest() {
        super("maint.evBosPile.createMasterPile");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
