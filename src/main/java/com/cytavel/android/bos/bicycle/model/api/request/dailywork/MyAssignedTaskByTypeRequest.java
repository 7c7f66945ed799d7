/*
 * Request model for "maint.bike.myAssignTaskByType", which narrows the assigned-task query by
 * city, task type and history date and is read back as an AssignedTaskDetailResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MyAssignedTaskByTypeRequest extends BaseApiRequest<AssignedTaskDetailResponse> {

    private String cityGuid;
    /**
     * taskType is a primitive int, so it holds 0 when setTaskType is never called.
     */
    private int taskType;
    private String historyDate;

    public MyAssignedTaskByTypeRequest() {
        super("maint.bike.myAssignTaskByType");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyAssignedTaskByTypeRequest;
    }

    @Override
    public Class<AssignedTaskDetailResponse> getResponseClazz() {
        return AssignedTaskDetailResponse.class;
    }

    /**
     * Each setter returns this so the three fields can be set in one chained expression; Lombok's
     * own void setters are not generated for these names.
     */
    public MyAssignedTaskByTypeRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public MyAssignedTaskByTypeRequest setTaskType(int taskType) {
        this.taskType = taskType;
        return this;
    }

    public MyAssignedTaskByTypeRequest setHistoryDate(String historyDate) {
        this.historyDate = historyDate;
        return this;
    }
}
