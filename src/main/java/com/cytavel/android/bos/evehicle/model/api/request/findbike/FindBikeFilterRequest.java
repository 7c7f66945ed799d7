/*
 * Requests "rent.power.filter.bike" with a city code, an area code, a list of rent status integers
 * and a list of positions, and expects a FindBikeDataScreenResponse; Lombok's @Data generates
 * every accessor.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeDataScreenResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;

@Data
public class FindBikeFilterRequest extends BaseEvehicleApiRequest<FindBikeDataScreenResponse> {

    private String cityCode;
    private String adCode;
    private List<Integer> rentStatusList;
    private List<PosLatLng> posLatLngList;

    public FindBikeFilterRequest() {
        super("rent.power.filter.bike");
    }

    /**
     * Shares this response type with FindBikeInitRequest, which sends the same fields except
     * rentStatusList.
     */
    @Override
    public Class<FindBikeDataScreenResponse> getResponseClazz() {
        return FindBikeDataScreenResponse.class;
    }
}
