/*
 * Request for the maint.evBosPile.getPileInfos method that looks up a single pile by its number;
 * the reply type is GetPileInfoResponse.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response.GetPileInfoResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetPileInfoRequest extends BaseApiRequest<GetPileInfoResponse> {

    /**
     * This is the request's only field, and Lombok supplies its getter and setter.
     */
    private String pileNo;

    public GetPileInfoRequest() {
        super("maint.evBosPile.getPileInfos");
    }

    @Override
    public Class<GetPileInfoResponse> getResponseClazz() {
        return GetPileInfoResponse.class;
    }
}
