/*
 * Requests the server action "taskCenter.bos.delivery.detailForDoing" for the task named by
 * taskGuid. Its reply is parsed as JudgeDispensesResponse rather than a type named after this
 * request, so callers must expect that class from getResponseClazz.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.JudgeDispensesResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class GetDispensesTaskMapDetailRequest extends BaseApiRequest<JudgeDispensesResponse> {

    private String taskGuid;

    public GetDispensesTaskMapDetailRequest() {
        super("taskCenter.bos.delivery.detailForDoing");
    }

    @Override
    public Class<JudgeDispensesResponse> getResponseClazz() {
        return JudgeDispensesResponse.class;
    }
}
