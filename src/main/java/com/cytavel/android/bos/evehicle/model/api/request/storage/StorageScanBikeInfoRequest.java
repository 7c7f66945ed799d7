/*
 * Carries a bike number and a depot id for a single lookup whose data type is StorageBikeInfo. The
 * constructor fixes the method name. These setters return nothing, so each field is set in its own
 * statement rather than chained.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageBikeInfo;

public class StorageScanBikeInfoRequest extends ApiRequest<StorageBikeInfo> {

    private String bikeNo;
    private String depotId;

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public String getDepotId() {
        return depotId;
    }

    public StorageScanBikeInfoRequest() {
        super("rent.power.depot.getBikeDetailByIDAndDepotId");
    }

    @Override
    public Class<StorageBikeInfo> getDataClazz() {
        return StorageBikeInfo.class;
    }
}
