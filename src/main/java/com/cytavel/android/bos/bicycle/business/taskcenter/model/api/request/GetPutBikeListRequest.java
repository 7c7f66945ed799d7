/*
 * One request type serves two server actions for a task's bike list, and the class offers a
 * constant for each. The caller picks the action in the constructor and then sets taskGuid; both
 * actions read their reply as GetPutBikeListResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetPutBikeListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class GetPutBikeListRequest extends BaseApiRequest<GetPutBikeListResponse> {

    public static final String ACTION_SCHEDULE_BIKE = "taskCenter.bos.delivery.scheduleBikeList";

    public static final String ACTION_PREVIEW_SCHEDULE_BIKE = "taskCenter.bos.delivery.preview.schedule.bike.list";

    private String taskGuid;

    /**
     * There is no no-argument constructor, so every instance needs an action name, such as
     * ACTION_SCHEDULE_BIKE or ACTION_PREVIEW_SCHEDULE_BIKE.
     */
    public GetPutBikeListRequest(String action) {
        super(action);
    }

    @Override
    public Class<GetPutBikeListResponse> getResponseClazz() {
        return GetPutBikeListResponse.class;
    }

}
