/*
 * Sends "rent.power.operation.reset" for one bike, given by its number and a coordinate, and
 * expects a FindBikeRestartBikeBikeResponse; both fields have plain hand-written accessors.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeRestartBikeBikeResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

public class FindBikeRestartRadioRequest extends BaseEvehicleApiRequest<FindBikeRestartBikeBikeResponse> {

    private String bikeNo;

    /**
     * Null unless setCoord is called; the class sends whatever is set.
     */
    private PosLatLng coord;


    public FindBikeRestartRadioRequest() {
        super("rent.power.operation.reset");
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public PosLatLng getCoord() {
        return coord;
    }

    /**
     * Kept equal to the generic argument FindBikeRestartBikeBikeResponse.
     */
    @Override
    public Class<FindBikeRestartBikeBikeResponse> getResponseClazz() {
        return FindBikeRestartBikeBikeResponse.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCoord(PosLatLng coord) {
        this.coord = coord;
    }
}
