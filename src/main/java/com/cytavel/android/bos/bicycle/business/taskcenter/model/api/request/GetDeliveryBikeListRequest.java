/*
 * Asks the server action "taskCenter.bos.delivery.deliveryBikeList" for the bikes of the task
 * named by taskGuid, with the reply read as GetDeliveryBikeListResponse. Setters generated by
 * Lombok return the request itself, so a caller can create and fill it in one expression.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetDeliveryBikeListResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class GetDeliveryBikeListRequest extends BaseApiRequest<GetDeliveryBikeListResponse> {

    private String taskGuid;

    public GetDeliveryBikeListRequest() {
        super("taskCenter.bos.delivery.deliveryBikeList");
    }

    @Override
    public Class<GetDeliveryBikeListResponse> getResponseClazz() {
        return GetDeliveryBikeListResponse.class;
    }
}
