/*
 * Requests one page of bikes inside a selected area of a city. The area is given either by a
 * centre point and radius or by polygon boundary points, and shapeType records the selection
 * method. Chained Lombok setters return this, so calls can be strung together.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitor;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.monitor.SpecialBikeListResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SpecialBikeListRequest extends BaseApiRequest<SpecialBikeListResponse> {

    /**
     * Unset paging values stay at 0, the int default, because nothing here assigns them.
     */
    private int pageIndex;
    private int pageSize;
    private String cityGuid;

    /**
     * lat
     */
    private double lat;

    /**
     * lon
     */
    private double lng;

    /**
     * 多边形边界点坐标
     */
    private List<PosLatLng> multiPorint;
    // 圈选范围

    private float radius;
    /**
     * 圈选方式
     */
    private int shapeType;
    /**
     * 定位来源
     */
    private int locationType;

    public SpecialBikeListRequest() {
        super("maint.location.getAreaBikeList");
    }

    @Override
    public Class<SpecialBikeListResponse> getResponseClazz() {
        return SpecialBikeListResponse.class;
    }
}
