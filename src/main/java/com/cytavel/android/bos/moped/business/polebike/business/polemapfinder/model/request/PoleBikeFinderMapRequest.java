/*
 * Holds the parameters of one map-area query: two corner points, a city id, a raw filter map, a
 * radius and a flag. Lombok's @Data generates the accessors, and @EqualsAndHashCode(callSuper =
 * true) makes equals and hashCode also compare the AuthorOperateRequest state.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeFinderMapResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 描述: 寻车模式，地图数据
 */

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties
public class PoleBikeFinderMapRequest extends AuthorOperateRequest<PoleBikeFinderMapResponse> {
    /**
     * Together with rightTop, these opposite corners bound the rectangle being queried.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private String cityGuid;
    private Map filter;
    private int radius;
    private boolean convergeService;

    public PoleBikeFinderMapRequest() {
        // Every instance passes this same fixed method string to the superclass constructor.
        super("maint.evBosPile.getEvBikesAndPiles");
    }

    @Override
    public Class<PoleBikeFinderMapResponse> getResponseClazz() {
        return PoleBikeFinderMapResponse.class;
    }
}
