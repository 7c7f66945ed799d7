/*
 * Request for the maint.evBosPile.fetchSlavePileNFCSerialNumberWriteKey method that identifies a
 * slave pile by the master pile number, its own number and a sequence number; the reply type is
 * SlavePileNFCSerialNumberResponse.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response.SlavePileNFCSerialNumberResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FetchSlavePileNFCSerialNumberWriteKeyRequest extends BaseApiRequest<SlavePileNFCSerialNumberResponse> {

    private String pileNo;
    private String slavePileNo;
    private String sequenceNo;

    public FetchSlavePileNFCSerialNumberWriteKeyRequest() {
        super("maint.evBosPile.fetchSlavePileNFCSerialNumberWriteKey");
    }

    /**
     * This must stay in step with the generic parameter of BaseApiRequest, because the return type
     * is declared as Class of that parameter.
     */
    @Override
    public Class<SlavePileNFCSerialNumberResponse> getResponseClazz() {
        return SlavePileNFCSerialNumberResponse.class;
    }
}
