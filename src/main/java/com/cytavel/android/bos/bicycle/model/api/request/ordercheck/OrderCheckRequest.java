/*
 * Describes the "maint.produce.getBikeProduceList" call, with replies typed as OrderCheckResponse,
 * carrying a bike number and two paging fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.ordercheck;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.ordercheck.OrderCheckResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderCheckRequest extends BaseApiRequest<OrderCheckResponse> {

    private String bikeNo;

    /**
     * Both paging ints default to 0 if the caller never sets them.
     */
    private int pageIndex;

    private int pageSize;

    public OrderCheckRequest() {
        super("maint.produce.getBikeProduceList");
    }

    @Override
    public Class<OrderCheckResponse> getResponseClazz() {
        return OrderCheckResponse.class;
    }
}
