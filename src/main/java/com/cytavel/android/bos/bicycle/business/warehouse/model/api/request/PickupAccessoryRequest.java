/*
 * Request body for picking up accessories: the operator, the repository and the accessory details,
 * sent under a fixed method name with no reply data expected. Lombok generates getters, chained
 * setters, equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 领取配件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class PickupAccessoryRequest extends BaseApiRequest<EmptyApiResponse> {

    private String operatorGuid;

    private String operatorName;

    private String repertoryGuid;

    private List<AccessoryDetail> receiveAccessoryVoList;

    public PickupAccessoryRequest() {
        super("maint.accessory.receive");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's generated equals calls canEqual, so an instance can only equal another
        // PickupAccessoryRequest.
        return o instanceof PickupAccessoryRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
