/*
 * Builds the request named "maint.evlocation.getDepotLocationList", which filters depot locations
 * by city, a corner-to-corner rectangle, station types, a depot type and a disabled flag.
 * getResponseClazz pairs it with GetDepotLocationListResponse.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.response.GetDepotLocationListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Setters return this for chaining, and equality includes the base request's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetDepotLocationListRequest extends BaseApiRequest<GetDepotLocationListResponse> {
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
     * 是否显示被禁用的站点
     */
    private boolean showDisabled ;
    /**
     * 站点类型
     */
    private List<Integer> stationTypes;
    /**
     * 仓库类型
     */
    private int depotType;

    /**
     * Until set, stationTypes is null, depotType is 0 and showDisabled is false.
     */
    public GetDepotLocationListRequest() {
        super("maint.evlocation.getDepotLocationList");
    }

    @Override
    public Class<GetDepotLocationListResponse> getResponseClazz() {
        return GetDepotLocationListResponse.class;
    }
}
