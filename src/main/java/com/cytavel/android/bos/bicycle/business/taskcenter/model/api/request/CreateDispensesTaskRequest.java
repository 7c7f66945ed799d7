/*
 * Builds the request for the server action "taskCenter.bos.createTask", carrying a task code, a
 * coordinate pair, an aiReqId and a list of recommended spots. Lombok generates setters that
 * return the request so calls can chain, and getResponseClazz tells the base class to read the
 * reply as CreateDispensesTaskResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.CreateDispensesTaskResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class CreateDispensesTaskRequest extends BaseApiRequest<CreateDispensesTaskResponse> {

    private String taskCode;

    /**
     * Primitive double, so an unset coordinate is 0.0 rather than null.
     */
    private double lat;

    private double lng;

    private String aiReqId;

    private List<DispensesPointInfo> recommendSpots;

    public CreateDispensesTaskRequest() {
        super("taskCenter.bos.createTask");
    }

    @Override
    public Class<CreateDispensesTaskResponse> getResponseClazz() {
        return CreateDispensesTaskResponse.class;
    }

}
