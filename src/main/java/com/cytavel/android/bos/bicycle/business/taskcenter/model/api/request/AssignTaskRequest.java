/*
 * Request that assigns a list of tasks to one executor. The constructor passes the API method name
 * to BaseApiRequest, and the reply is parsed as an empty response. Lombok generates getters,
 * chained setters and equality that includes the superclass fields.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
@Accessors(chain = true)
public class AssignTaskRequest extends BaseApiRequest<EmptyApiResponse> {
    List<String> taskGuidList;
    String taskExecutorGuid;

    public AssignTaskRequest() {
        super("taskCenter.bos.allotTaskForApp");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
