/*
 * Carries a work-order statistics query for a user and date. The constructor binds the fixed
 * remote method name, and getResponseClazz reports the reply type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.workordernew;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.workordernew.WorkOrderStatisResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @Classname WorkOrderStatisRequest
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class WorkOrderStatisRequest extends BaseApiRequest<WorkOrderStatisResponse> {

    /**
     * 接口调用参数
     */
    private String userGuid;
    private String workOrderDate;

    public WorkOrderStatisRequest() {
        super("maint.workcenter.workOrderStatis");
    }

    /**
     * Must name the same class as the generic argument WorkOrderStatisResponse, or the declared
     * and reported reply types disagree.
     */
    @Override
    public Class<WorkOrderStatisResponse> getResponseClazz() {
        return WorkOrderStatisResponse.class;
    }
}
