/*
 * Request for the NFC open-gate action that sends slavePileNo as its only field; Lombok generates
 * the accessors and equality.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response.SlavePileNFCSerialNumberResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NfcOpenGateRequest extends BaseApiRequest<SlavePileNFCSerialNumberResponse> {
    private String slavePileNo;

    public NfcOpenGateRequest() {
        super("maint.evBosPile.nfcOpenGate");
    }

    @Override
    public Class<SlavePileNFCSerialNumberResponse> getResponseClazz() {
        return SlavePileNFCSerialNumberResponse.class;
    }
}
