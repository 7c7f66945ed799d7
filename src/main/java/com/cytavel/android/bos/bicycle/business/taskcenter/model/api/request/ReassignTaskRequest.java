/*
 * Collects order guids, an executor guid and reason data for a fixed reassign call whose reply
 * type is EmptyApiResponse. Lombok gives getters and chained setters, but unlike the @Data classes
 * no generated toString.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ReassignTaskRequest extends BaseApiRequest<EmptyApiResponse> {

    private List<String> orderGuidList;

    private String taskExecutorGuid;

    /**
     * A list, so several integer reason codes can go with the single message string below.
     */
    private List<Integer> reassignReasonType;

    private String reassignReasonMessage;

    public ReassignTaskRequest() {
        super("taskCenter.bos.reassignTaskForApp");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
