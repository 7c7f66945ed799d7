/*
 * Fetches one order's details for a logged-in user and passes the response data to an
 * OrderDetailQuery.Callback. Callers store the two identifiers through the setters and register
 * the callback with queryOrderDetail. callApi then builds an OrderDetailRequest from the stored
 * fields plus the login token and sends it to the maintenance API URL. onApiSuccess casts the
 * reply and forwards it through notifySuccess.
 */
package com.cytavel.android.bos.evehicle.command.orderdetail;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.contract.orderdetail.OrderDetailQuery;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.order.OrderDetailRequest;
import com.cytavel.android.bos.evehicle.model.api.response.order.OrderDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderDetailCommand extends AbstractMustLoginApiCommand implements OrderDetailQuery {

    /**
     * Set by setOrderGuid and sent as the request's order id.
     */
    private String orderId;

    /**
     * Set by setOrderNo, so the order number is sent in the request's city code field.
     */
    private String cityCode;

    public OrderDetailCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void queryOrderDetail(OrderDetailQuery.Callback orderDetailCallback) {
        AppMethodBeat.i(121997);
        // Only stores the callback in the base class; nothing is sent from here.
        super.setCallback(orderDetailCallback);
        AppMethodBeat.o(121997);
    }

    protected void notifySuccess(OrderDetailResponse orderDetailResponse) {
        AppMethodBeat.i(121995);
        OrderDetailQuery.Callback orderDetailCallback = (OrderDetailQuery.Callback) getCallback();
        // With no callback registered, the response is dropped.
        if (orderDetailCallback != null) {
            orderDetailCallback.onOrderDetail(orderDetailResponse.getData());
        }
        AppMethodBeat.o(121995);
    }

    @Override
    public void setOrderNo(String orderNo) {
        this.cityCode = orderNo;
    }

    @Override
    public void setOrderGuid(String orderGuid) {
        this.orderId = orderGuid;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(121994);
        OrderDetailRequest request = new OrderDetailRequest();
        request.setCityCode(cityCode);
        request.setOrderId(orderId);
        // The token comes from the LoginInfo the base class passes in; an id whose setter was
        // never called is sent as null.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121994);
    }


    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(121996);
        // The cast assumes the success response for this request is an OrderDetailResponse.
        notifySuccess((OrderDetailResponse) response);
        AppMethodBeat.o(121996);
    }
}
