/*
 * Holds the same three search values as FindBikeFilterBikeRequest and FindBikeParkPointRequest but
 * has no service name or response type, so it can be built and passed around without being an API
 * request itself.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.model.entity.FindBikeMapFilterConditionResult;

public class FindBikeFilterBikeRequestArgs {

    private FindBikeMapFilterConditionResult bikeSearchQuery;

    private FindBikeGeoBoxQuery geoBoxQuery;

    /**
     * Primitive int, so an unset version reads as 0 when copied into a request.
     */
    private int conditionVersion;

    public FindBikeMapFilterConditionResult getBikeSearchQuery() {
        return bikeSearchQuery;
    }

    public int getConditionVersion() {
        return conditionVersion;
    }

    public FindBikeGeoBoxQuery getGeoBoxQuery() {
        return geoBoxQuery;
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
