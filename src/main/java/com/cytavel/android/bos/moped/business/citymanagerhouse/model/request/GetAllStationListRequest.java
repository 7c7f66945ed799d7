/*
 * Builds the request named "maint.evlocation.getAllStationList", which asks for stations in a city
 * inside the rectangle spanned by its two corner coordinates. getResponseClazz pairs it with
 * GetAllStationListResponse.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.response.GetAllStationListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok's chained accessors make each setter return this. equals and hashCode also compare
 * BaseApiRequest's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetAllStationListRequest extends BaseApiRequest<GetAllStationListResponse> {

    /**
     * 城市编码
     */
    private String cityGuid;

    /**
     * 左下坐标
     */
    private PosLatLng leftBottom;

    /**
     * 右上坐标
     */
    private PosLatLng rightTop;

    /**
     * 是否显示被删除的站点
     */
    private boolean showDelete;

    /**
     *是否显示被禁用的站点
     */
    private boolean showDisabled;

    /**
     * Both flags are primitive, so deleted or disabled stations are excluded (false) unless a
     * setter turns them on.
     */
    public GetAllStationListRequest() {
        super("maint.evlocation.getAllStationList");
    }

    @Override
    public Class<GetAllStationListResponse> getResponseClazz() {
        return GetAllStationListResponse.class;
    }
}
