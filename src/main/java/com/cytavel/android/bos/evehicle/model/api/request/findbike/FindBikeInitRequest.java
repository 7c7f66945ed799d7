/*
 * Requests "rent.power.search.bike" with a city code, an area code and a list of positions, and
 * expects a FindBikeDataScreenResponse; Lombok's @Data generates the accessors.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeDataScreenResponse;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;

@Data
public class FindBikeInitRequest extends BaseEvehicleApiRequest<FindBikeDataScreenResponse> {

    private String cityCode;
    private String adCode;
    /**
     * May be null or empty; this class does not look at its contents.
     */
    private List<PosLatLng> posLatLngList;

    public FindBikeInitRequest() {
        super("rent.power.search.bike");
    }

    @Override
    public Class<FindBikeDataScreenResponse> getResponseClazz() {
        return FindBikeDataScreenResponse.class;
    }
}
