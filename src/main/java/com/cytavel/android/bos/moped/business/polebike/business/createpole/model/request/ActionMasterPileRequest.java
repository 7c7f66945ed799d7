/*
 * Request for the maint.evBosPile.actionMasterPile method that carries a pile number and an action
 * code; the reply is an EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ActionMasterPileRequest extends BaseApiRequest<EmptyApiResponse> {

    private String pileNo;
    private int actype;

    public ActionMasterPileRequest() {
        super("maint.evBosPile.actionMasterPile");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
