/*
 * Paged task-list request for the "power.close.getTaskList" call, filtered by city guid and a
 * creation-date range held as plain strings.
 */
package com.cytavel.android.bos.moped.business.takebike.model.request;

import com.cytavel.android.bos.moped.business.takebike.model.response.GetTaskListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetTaskListRequest extends BaseApiRequest<GetTaskListResponse> {

    private String cityGuid;

    private String createDateEnd;

    private String createDateStart;

    /**
     * These paging fields are primitives, so unlike the String filters they default to 0 rather
     * than null when left unset.
     */
    private int pageIndex;

    private int pageSize;

    public GetTaskListRequest() {
        super("power.close.getTaskList");
    }

    @Override
    public Class<GetTaskListResponse> getResponseClazz() {
        return GetTaskListResponse.class;
    }
}
