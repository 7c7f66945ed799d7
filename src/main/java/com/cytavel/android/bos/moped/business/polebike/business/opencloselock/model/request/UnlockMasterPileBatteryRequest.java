/*
 * Request for the unlockMasterPileBattery action that sends only mpileNo; Lombok supplies the
 * getter, setter and equality, including inherited fields, and the empty response type means
 * nothing is read from the reply.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UnlockMasterPileBatteryRequest extends BaseApiRequest<EmptyApiResponse> {
    private String mpileNo;

    public UnlockMasterPileBatteryRequest() {
        super("maint.bos.powerbike.pile.unlockMasterPileBattery");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
