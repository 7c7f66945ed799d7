/*
 * Request model for the "maint.bike.myAssignTask" action, read back as an AssignViewResponse and
 * carrying only a city and a history date.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignViewResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MyAssignTaskRequest extends BaseApiRequest<AssignViewResponse> {

    private String cityGuid;
    private String historyDate;

    public MyAssignTaskRequest() {
        super("maint.bike.myAssignTask");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyAssignTaskRequest;
    }

    @Override
    public Class<AssignViewResponse> getResponseClazz() {
        return AssignViewResponse.class;
    }

    /**
     * The hand-written setters return this instead of void so calls chain, e.g. new
     * MyAssignTaskRequest().setCityGuid(c).setHistoryDate(d); Lombok does not generate a setter
     * whose name already exists.
     */
    public MyAssignTaskRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public MyAssignTaskRequest setHistoryDate(String historyDate) {
        this.historyDate = historyDate;
        return this;
    }
}
