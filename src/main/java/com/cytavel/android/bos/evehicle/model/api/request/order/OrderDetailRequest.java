/*
 * Asks for the detail of one order, identified by order id and city code, and names
 * OrderDetailResponse as the reply type; it also implements RequestBody.
 */
package com.cytavel.android.bos.evehicle.model.api.request.order;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.order.OrderDetailResponse;

public class OrderDetailRequest
        extends BaseEvehicleApiRequest<OrderDetailResponse>
        implements RequestBody {
    private String orderId;
    private String cityCode;

    public OrderDetailRequest() {
        super("rent.order.detail");
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Class<OrderDetailResponse> getResponseClazz() {
        return OrderDetailResponse.class;
    }

    /**
     * Returns this so the setters can be chained, as in new
     * OrderDetailRequest().setOrderId(id).setCityCode(code).
     */
    public OrderDetailRequest setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public OrderDetailRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
