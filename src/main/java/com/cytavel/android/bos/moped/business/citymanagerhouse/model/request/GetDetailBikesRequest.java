/*
 * Builds the paged request named "maint.evlocation.getDetailBikes", limited by a city code, a list
 * of coordinates and an optional alert type. getResponseClazz pairs it with
 * GetManagerHouseDetailBikesResponse.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.response.GetManagerHouseDetailBikesResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetDetailBikesRequest extends BaseApiRequest<GetManagerHouseDetailBikesResponse> {
    private List<PosLatLng> multiPorint;

    private String cityGuid;

    /**
     * Primitive, so page and size are 0 unless set.
     */
    private int page;

    private int size;

    /**
     * Boxed Integer, so it stays null until set, unlike the numeric paging fields.
     */
    private Integer alertType;

    public GetDetailBikesRequest() {
        super("maint.evlocation.getDetailBikes");
    }

    @Override
    public Class<GetManagerHouseDetailBikesResponse> getResponseClazz() {
        return GetManagerHouseDetailBikesResponse.class;
    }
}
