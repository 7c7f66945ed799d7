/*
 * Request model for the paged "maint.bike.myAssignTaskFinish" action. Callers fill the city,
 * history date, page index and size, and an optional task type through chained setters. The reply
 * is read into a MyAssignedTaskFinishResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.MyAssignedTaskFinishResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MyAssignedTaskFinishRequest extends BaseApiRequest<MyAssignedTaskFinishResponse> {

    private String cityGuid;
    private String historyDate;
    /**
     * pageIndex and pageSize are primitives and default to 0 when not set.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * taskType is a boxed Integer here, unlike the int in MyAssignedTaskByTypeRequest, so it can
     * be left null.
     */
    private Integer taskType;

    public MyAssignedTaskFinishRequest() {
        super("maint.bike.myAssignTaskFinish");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyAssignedTaskFinishRequest;
    }

    @Override
    public Class<MyAssignedTaskFinishResponse> getResponseClazz() {
        return MyAssignedTaskFinishResponse.class;
    }

    public MyAssignedTaskFinishRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public MyAssignedTaskFinishRequest setHistoryDate(String historyDate) {
        this.historyDate = historyDate;
        return this;
    }

    public MyAssignedTaskFinishRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public MyAssignedTaskFinishRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * A null argument is stored as is, leaving taskType unset.
     */
    public MyAssignedTaskFinishRequest setTaskType(Integer taskType) {
        this.taskType = taskType;
        return this;
    }
}
