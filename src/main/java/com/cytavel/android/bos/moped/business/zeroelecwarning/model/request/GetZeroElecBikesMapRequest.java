/*
 * Query for a bike map within a city and a box bounded by two corner points, narrowed by run-type
 * and area lists; Lombok supplies chained setters and equality that includes base-class fields.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.model.request;

import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.response.GetLostBikeMapResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class GetZeroElecBikesMapRequest extends BaseApiRequest<GetLostBikeMapResponse> {
    private String cityGuid;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private boolean convergeService;
    private int radius;
    private String createTime;
    List<Integer> runTypes;
    List<String> bigAreaList;
    List<String> areaCityList;
    List<String> smallAreaList;
    public GetZeroElecBikesMapRequest() {
        super("maint.evBosData.getZeroElecBikesMap");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetZeroElecBikesMapRequest;
    }

    /**
     * Replies are parsed into the lost-bike map response type, not a type of this package.
     */
    @Override
    public Class<GetLostBikeMapResponse> getResponseClazz() {
        return GetLostBikeMapResponse.class;
    }
}
