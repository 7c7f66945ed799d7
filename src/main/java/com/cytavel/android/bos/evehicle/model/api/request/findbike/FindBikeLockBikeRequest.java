/*
 * Sends "rent.power.operation.modifyState" for one bike, passing its number, an integer code and a
 * coordinate, and expects a FindBikeLockBikeResponse. Unlike the @Data requests, its accessors are
 * written by hand.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeLockBikeResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

public class FindBikeLockBikeRequest extends BaseEvehicleApiRequest<FindBikeLockBikeResponse> {

    private String bikeNo;
    /**
     * Passed through as given; this class gives its values no meaning, and it is 0 if setCode is
     * never called.
     */
    private int code;
    /**
     * Null unless setCoord is called.
     */
    private PosLatLng coord;

    public FindBikeLockBikeRequest() {
        super("rent.power.operation.modifyState");
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public int getCode() {
        return code;
    }

    public PosLatLng getCoord() {
        return coord;
    }

    @Override
    public Class<FindBikeLockBikeResponse> getResponseClazz() {
        return FindBikeLockBikeResponse.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCoord(PosLatLng coord) {
        this.coord = coord;
    }
}
