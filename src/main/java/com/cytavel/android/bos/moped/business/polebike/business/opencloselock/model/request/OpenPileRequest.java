/*
 * Request for the unlockPile action whose only payload is spileNo; the response type is
 * EmptyApiResponse, so no reply fields are read, and Lombok equality also covers inherited fields.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OpenPileRequest extends BaseApiRequest<EmptyApiResponse> {
    private String spileNo;

    public OpenPileRequest() {
        super("maint.bos.powerbike.pile.unlockPile");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
