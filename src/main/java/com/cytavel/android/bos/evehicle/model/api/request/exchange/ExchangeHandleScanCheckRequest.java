/*
 * Describes a call to the service named "rent.bos.exchange.verifyBike" that carries one bike
 * number, set through setBikeNo before use, with the reply typed only as Object.
 */
package com.cytavel.android.bos.evehicle.model.api.request.exchange;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class ExchangeHandleScanCheckRequest extends ApiRequest<Object> {

    private String bikeNo;

    public ExchangeHandleScanCheckRequest() {
        super("rent.bos.exchange.verifyBike");
    }

    public String getBikeNo() {
        return bikeNo;
    }

    /**
     * Returns Object.class to match the Object type argument given to ApiRequest; changing either
     * alone would break the override's signature.
     */
    @Override
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }
}
