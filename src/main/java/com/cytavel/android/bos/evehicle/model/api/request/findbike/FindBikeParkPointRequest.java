/*
 * Requests "rent.power.spot.query" with the same three inputs as FindBikeFilterBikeRequest: filter
 * conditions, a FindBikeGeoBoxQuery map area and a conditionVersion. It differs only in service
 * name and in expecting a FindBikeParkPointResponse, so a caller can fill both requests from one
 * FindBikeFilterBikeRequestArgs.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeParkPointResponse;
import com.cytavel.android.bos.evehicle.model.entity.FindBikeMapFilterConditionResult;

public class FindBikeParkPointRequest extends BaseEvehicleApiRequest<FindBikeParkPointResponse> {

    private FindBikeMapFilterConditionResult bikeSearchQuery;

    private FindBikeGeoBoxQuery geoBoxQuery;

    /**
     * Primitive int defaulting to 0 when unset, unlike the two object fields, which default to
     * null.
     */
    private int conditionVersion;

    public FindBikeParkPointRequest() {
        super("rent.power.spot.query");
    }

    public FindBikeMapFilterConditionResult getBikeSearchQuery() {
        return bikeSearchQuery;
    }

    public int getConditionVersion() {
        return conditionVersion;
    }

    public FindBikeGeoBoxQuery getGeoBoxQuery() {
        return geoBoxQuery;
    }

    /**
     * Matches the generic argument FindBikeParkPointResponse; the two must be changed together.
     */
    @Override
    public Class<FindBikeParkPointResponse> getResponseClazz() {
        return FindBikeParkPointResponse.class;
    }

    public void setBikeSearchQuery(FindBikeMapFilterConditionResult bikeSearchQuery) {
        this.bikeSearchQuery = bikeSearchQuery;
    }

    public void setConditionVersion(int conditionVersion) {
        this.conditionVersion = conditionVersion;
    }

    public void setGeoBoxQuery(FindBikeGeoBoxQuery geoBoxQuery) {
        this.geoBoxQuery = geoBoxQuery;
    }
}
