/*
 * Requests "rent.power.filter.searchv2" with three values: the chosen filter conditions
 * (bikeSearchQuery), the map area to search (geoBoxQuery) and a conditionVersion number; the reply
 * is a FindBikeFilterBikeResponse. The same three fields appear in FindBikeFilterBikeRequestArgs
 * and FindBikeParkPointRequest with matching names and types, so a value set built once can be
 * copied field by field into either request. The accessors are hand-written plain getters and
 * setters with no checks.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeFilterBikeResponse;
import com.cytavel.android.bos.evehicle.model.entity.FindBikeMapFilterConditionResult;

public class FindBikeFilterBikeRequest extends BaseEvehicleApiRequest<FindBikeFilterBikeResponse> {

    /**
     * Stays null until setBikeSearchQuery is called; no accessor here checks for null.
     */
    private FindBikeMapFilterConditionResult bikeSearchQuery;

    private FindBikeGeoBoxQuery geoBoxQuery;

    /**
     * A primitive int, so a request whose setter was never called carries 0 rather than null.
     */
    private int conditionVersion;

    public FindBikeFilterBikeRequest() {
        super("rent.power.filter.searchv2");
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

    @Override
    public Class<FindBikeFilterBikeResponse> getResponseClazz() {
        return FindBikeFilterBikeResponse.class;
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
