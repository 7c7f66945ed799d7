/*
 * Requests the action "taskCenter.bos.getBikeTaskDetail" and reads the reply as
 * GetTaskBikeDetailResponse. Both taskGuid and taskCode are settable fields. The constructor
 * requires neither, so which of them the server needs is not enforced here.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskBikeDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class GetTaskBikeDetailRequest extends BaseApiRequest<GetTaskBikeDetailResponse> {

    private String taskGuid;

    private String taskCode;

    public GetTaskBikeDetailRequest() {
        super("taskCenter.bos.getBikeTaskDetail");
    }

    @Override
    public Class<GetTaskBikeDetailResponse> getResponseClazz() {
        return GetTaskBikeDetailResponse.class;
    }
}
