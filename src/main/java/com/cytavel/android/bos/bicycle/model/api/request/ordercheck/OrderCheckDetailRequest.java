/*
 * Describes a call named "maint.produce.getBikeProduceDetail" whose reply is typed as
 * OrderCheckDetailResponse; its only payload is guid, set through the setter Lombok generates.
 */
package com.cytavel.android.bos.bicycle.model.api.request.ordercheck;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.ordercheck.OrderCheckDetailResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderCheckDetailRequest extends BaseApiRequest<OrderCheckDetailResponse> {

    private String guid;

    public OrderCheckDetailRequest() {
        super("maint.produce.getBikeProduceDetail");
    }

    @Override
    public Class<OrderCheckDetailResponse> getResponseClazz() {
        return OrderCheckDetailResponse.class;
    }
}
