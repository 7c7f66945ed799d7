/*
 * Builds the request for bikes inside a map box set by two latitude/longitude corners, also
 * carrying city, creation time, radius and a boolean flag. Lombok generates getters, setters that
 * return this for chaining, and equality that includes base class fields.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.request;

import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.response.GetLostBikeMapResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetLostBikeMapRequest extends BaseApiRequest<GetLostBikeMapResponse> {
    private String cityGuid;
    private String createTime;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private boolean convergeService;
    private int radius;

    public GetLostBikeMapRequest() {
        // Hands the fixed method string for this call to BaseApiRequest; the reply type is fixed
        // by the generic parameter and getResponseClazz.
        super("maint.evBosData.getPreMissBikesMap");
    }

    @Override
    public Class<GetLostBikeMapResponse> getResponseClazz() {
        return GetLostBikeMapResponse.class;
    }
}
