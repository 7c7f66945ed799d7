/*
 * Describes a map area in a city by its lower-left and upper-right corners plus a radius, for a
 * query whose result is GetUserApplyCreateParkingSiteMapResponse. Chained Lombok setters return
 * the request itself.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.request;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.GetUserApplyCreateParkingSiteMapResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetUserApplyCreateParkingSiteMapRequest extends BaseApiRequest<GetUserApplyCreateParkingSiteMapResponse> {
    private String cityGuid;
    /**
     * leftBottom and rightTop together bound a rectangle; both stay null until set, while radius
     * defaults to 0.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private int radius;

    public GetUserApplyCreateParkingSiteMapRequest() {
        super("maint.evBosData.getUserApplyCreateService");
    }

    @Override
    public Class<GetUserApplyCreateParkingSiteMapResponse> getResponseClazz() {
        return GetUserApplyCreateParkingSiteMapResponse.class;
    }
}
