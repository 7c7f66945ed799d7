/*
 * Lombok-generated data holder for a map query: it carries a city GUID, two corner positions, a
 * radius, a mark type and a bike count, and binds itself to GetMarkSiteMapResponse as the reply
 * type.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.GetMarkSiteMapResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class GetMarkSiteMapRequest extends BaseApiRequest<GetMarkSiteMapResponse> {
    private String cityGuid;
    private PosLatLng leftBottom;
    private int markType;
    private double radius;
    private PosLatLng rightTop;
    /**
     * Boxed Integer, so unlike the int and double fields beside it, it stays null rather than zero
     * when never set.
     */
    private Integer bikeNum;

    public GetMarkSiteMapRequest() {
        super("maint.evBosData.recycle.getMap");
    }

    @Override
    public Class<GetMarkSiteMapResponse> getResponseClazz() {
        return GetMarkSiteMapResponse.class;
    }
}
