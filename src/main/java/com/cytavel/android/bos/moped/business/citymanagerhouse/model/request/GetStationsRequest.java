/*
 * Builds the request named "maint.evlocation.getStations", which selects stations by city, station
 * types, and the rectangle from leftBottom to rightTop, with flags for deleted and disabled
 * stations. getResponseClazz pairs it with GetStationsResponse.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.response.GetStationsResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Chained setters return this. equals and hashCode also cover the base class.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetStationsRequest extends BaseApiRequest<GetStationsResponse> {

    /**
     * 城市编码
     */
    private String cityGuid;

    /**
     * 站点类型
     */
    private List<Integer> stationTypes;

    /**
     * 是否显示被删除的站点
     */
    private boolean showDelete;

    /**
     * 左下坐标
     */
    private PosLatLng leftBottom;

    /**
     * 右上坐标
     */
    private PosLatLng rightTop;

    /**
     *是否显示被禁用的站点
     */
    private boolean showDisabled;

    /**
     * Until set, stationTypes and both corners are null, and both flags are false.
     */
    public GetStationsRequest() {
        super("maint.evlocation.getStations");
    }

    @Override
    public Class<GetStationsResponse> getResponseClazz() {
        return GetStationsResponse.class;
    }
}
