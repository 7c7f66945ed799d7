/*
 * Carries a task guid and a task code for a detail call, bound to one fixed call string with
 * GetTaskLocationDetailResponse as the reply type. Lombok supplies getters, chained setters and
 * equality that includes base class state.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskLocationDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetTaskLocationDetailRequest extends BaseApiRequest<GetTaskLocationDetailResponse> {

    private String taskGuid;

    private String taskCode;

    public GetTaskLocationDetailRequest() {
        super("taskCenter.bos.spotTaskDetail");
    }

    @Override
    public Class<GetTaskLocationDetailResponse> getResponseClazz() {
        return GetTaskLocationDetailResponse.class;
    }
}
