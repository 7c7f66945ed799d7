/*
 * Packs a bike number, a store guid and an integer position-change type under a fixed method name.
 * The reply is read as CheckStoreBikePutInResponse, the same type that the put-in check reports.
 * The setters return void, so the fields are filled one statement at a time.
 */
package com.cytavel.android.bos.evehicle.model.api.request.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikePutInResponse;

public class CheckStoreBikeNoOutRequest extends BaseEvehicleApiRequest<CheckStoreBikePutInResponse> {

    private String bikeNo;
    private String storeGuid;
    /**
     * An int that stays 0 unless set, whereas OutPutStoreRequest holds its position-change type as
     * a String.
     */
    private int bikePositionChangeType;

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getStoreGuid() {
        return storeGuid;
    }

    public void setStoreGuid(String storeGuid) {
        this.storeGuid = storeGuid;
    }

    public int getBikePositionChangeType() {
        return bikePositionChangeType;
    }

    public void setBikePositionChangeType(int bikePositionChangeType) {
        this.bikePositionChangeType = bikePositionChangeType;
    }

    public CheckStoreBikeNoOutRequest() {
        super("rent.bos.validateBikePutOutShop");
    }

    @Override
    public Class<CheckStoreBikePutInResponse> getResponseClazz() {
        return CheckStoreBikePutInResponse.class;
    }
}
