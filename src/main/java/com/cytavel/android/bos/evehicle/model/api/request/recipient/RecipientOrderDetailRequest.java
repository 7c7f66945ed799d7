/*
 * Builds a request for the details of one recipient batch at a depot. The caller sets the batch
 * and depot ids through setters that return this, and the constructor passes the action name. The
 * result data is typed as EVehicleRecipientOrderDetail.
 */
package com.cytavel.android.bos.evehicle.model.api.request.recipient;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;

public class RecipientOrderDetailRequest extends ApiRequest<EVehicleRecipientOrderDetail> implements RequestBody {

    private String batchId;
    private String depotId;

    public RecipientOrderDetailRequest() {
        super("rent.bos.supply.receive.detail");
    }

    public String getBatchId() {
        return batchId;
    }

    /**
     * The returned class matches the generic type argument, so the declared type and the reported
     * type agree.
     */
    @Override
    public Class<EVehicleRecipientOrderDetail> getDataClazz() {
        return EVehicleRecipientOrderDetail.class;
    }

    public String getDepotId() {
        return depotId;
    }

    public RecipientOrderDetailRequest setBatchId(String batchId) {
        this.batchId = batchId;
        return this;
    }

    public RecipientOrderDetailRequest setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }
}
