/*
 * Builds a request that checks one scanned bike against a recipient batch and depot, carrying the
 * bike number with the batch and depot ids. The answer is typed as RecipientBikeScanInfo. Its
 * setters return void, so each field is set in its own statement, and any field never set stays
 * null.
 */
package com.cytavel.android.bos.evehicle.model.api.request.recipient;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.RecipientBikeScanInfo;

public class RecipientOrderScanRequest extends ApiRequest<RecipientBikeScanInfo> {

    private String batchId;
    private String bikeNo;
    private String depotId;

    public RecipientOrderScanRequest() {
        super("rent.bos.supply.receive.validate");
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public Class<RecipientBikeScanInfo> getDataClazz() {
        return RecipientBikeScanInfo.class;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }
}
