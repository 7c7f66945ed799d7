/*
 * Request model for the "maint.bike.taskOverview" action, answered with a
 * DailyWorkGridTaskResponse. Lombok supplies accessors and an equality that includes the base
 * request's fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridTaskResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DailyWorkTaskGridOverviewRequest extends BaseApiRequest<DailyWorkGridTaskResponse> {

    private String cityGuid;
    private List<Integer> faultType;
    private String gridGuid;
    private List<Integer> processMode;
    /**
     * taskStatus and processType are boxed Integers, so unlike the primitives in the map-grid
     * request they stay null when unset.
     */
    private Integer taskStatus;
    private Integer processType;
    private String historyDate;

    public DailyWorkTaskGridOverviewRequest() {
        super("maint.bike.taskOverview");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof DailyWorkTaskGridOverviewRequest;
    }

    @Override
    public Class<DailyWorkGridTaskResponse> getResponseClazz() {
        return DailyWorkGridTaskResponse.class;
    }
}
