/*
 * Request body for the off-shelf call. It carries a list of bike numbers under the action passed
 * to ApiRequest in the constructor.
 */
package com.cytavel.android.bos.evehicle.model.api.request.takedown;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

import java.util.List;

public class PutOffShelfRequest extends ApiRequest<String[]> {
    private List<String> bikeNoList;

    public PutOffShelfRequest() {
        super("rent.bos.putOffShelf");
    }

    public List<String> getBikeNoList() {
        return this.bikeNoList;
    }

    /**
     * The reply is read as a plain String array, not as a response model class.
     */
    @Override
    public Class<String[]> getDataClazz() {
        return String[].class;
    }

    /**
     * Stores the caller's list itself and returns this so calls can be chained.
     */
    public PutOffShelfRequest setBikeNoList(List<String> bikeNoList) {
        this.bikeNoList = bikeNoList;
        return this;
    }
}
