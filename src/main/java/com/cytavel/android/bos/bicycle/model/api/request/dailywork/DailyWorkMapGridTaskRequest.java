/*
 * Request model for the "maint.bike.mapGridTask" action. Lombok generates getters, setters and
 * value equality over these filter fields plus the base request's state. getResponseClazz tells
 * the base that the reply is read into a MonitorMapBikeResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.MonitorMapBikeResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DailyWorkMapGridTaskRequest extends BaseApiRequest<MonitorMapBikeResponse> {

    private String cityGuid;
    private List<Integer> faultType;
    private String gridGuid;
    private List<Integer> processMode;
    /**
     * taskStatus and radius are primitives, so they hold 0 rather than null when never set.
     */
    private int taskStatus;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private int radius;

    public DailyWorkMapGridTaskRequest() {
        super("maint.bike.mapGridTask");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof DailyWorkMapGridTaskRequest;
    }

    @Override
    public Class<MonitorMapBikeResponse> getResponseClazz() {
        return MonitorMapBikeResponse.class;
    }
}
