/*
 * Request model for the operation "maint.evBosTask.nearbyLocation", built on BaseApiRequest and
 * read back as a GetNearByPositionResponse. Lombok @Data adds accessors for the position, city,
 * type-filter, limit and bike-count fields.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetNearByPositionResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode also compare the superclass state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetNearbyLocationRequest extends BaseApiRequest<GetNearByPositionResponse> {

    public PosLatLng location;
    public String cityGuid;
    /**
     * 地点类型筛选
     */
    public List<Integer> stationTypes;

    /**
     * Starts at 1 unless the caller assigns another value.
     */
    public int limit = 1;

    public boolean withBikeCount;

    public GetNearbyLocationRequest() {
        super("maint.evBosTask.nearbyLocation");
    }

    @Override
    public Class<GetNearByPositionResponse> getResponseClazz() {
        return GetNearByPositionResponse.class;
    }
}
