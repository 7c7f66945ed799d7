/*
 * Submits a pickup order to the maintenance API, building the request from an order detail the
 * caller supplied earlier plus the logged-in user's token. showDetail only stores that detail.
 * callApi copies the detail's fields into a BikePickupOrderSubmitRequest and sends it with the
 * given callback. onApiSuccess passes the reply to onSubmitResponse, which ignores its content and
 * reports success by handing the same stored detail back through the listener's onDetailLoaded.
 */
package com.cytavel.android.bos.evehicle.command.pickup;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.pickup.detail.PickUpDetailView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.receiveCar.BikePickupOrderSubmitRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickupOrderSubmitCommandImpl extends AbstractMustLoginApiCommand implements PickUpDetailView {

    /**
     * Holds the detail last passed to showDetail and stays null until then. callApi dereferences
     * it without a check, so showDetail must be called before the command runs or a
     * NullPointerException is thrown.
     */
    private EVehiclePickUpOrderDetail orderDetail;

    public PickupOrderSubmitCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void setListener(PickUpDetailListener listener) {
        AppMethodBeat.i(122091);
        // The listener is stored as the base class's generic callback, and onSubmitResponse casts
        // it back to PickUpDetailListener.
        super.setCallback(listener);
        AppMethodBeat.o(122091);
    }

    protected void onSubmitResponse(EmptyApiResponse response) {
        AppMethodBeat.i(122089);
        // If no listener was set, the success is dropped without any notice.
        PickUpDetailListener listener = (PickUpDetailListener) getCallback();
        if (listener != null) {
            listener.onDetailLoaded(this.orderDetail);
        }
        AppMethodBeat.o(122089);
    }

    @Override
    public void showDetail(EVehiclePickUpOrderDetail result) {
        // Keeps the reference rather than reading values now, so changes made to this object
        // before callApi runs still reach the request.
        this.orderDetail = result;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback2) {
        AppMethodBeat.i(122088);
        BikePickupOrderSubmitRequest request = new BikePickupOrderSubmitRequest();
        request.setToken(loginInfo.getToken());
        // Every value is read from the stored detail at send time, not captured when showDetail
        // was called.
        request.setAdCode(orderDetail.getAdCode());
        request.setBatchId(orderDetail.getBatchId());
        request.setBikeNoModelSpecList(orderDetail.getBikeNoModelSpecList());
        request.setBusinessBatchId(orderDetail.getBusinessBatchId());
        request.setCityCode(orderDetail.getCityCode());
        request.setDriverPhone(orderDetail.getDriverPhone());
        request.setGuid(orderDetail.getGuid());
        request.setDriverPlateNo(orderDetail.getDriverPlateNo());
        request.setLogisticsPics(orderDetail.getLogisticsPicsList());
        request.setModelSpecList(orderDetail.getModelSpecList());
        request.setReceiveOrderPics(orderDetail.getReceiveOrderPics());

        request.setDepotId(orderDetail.getDepotId());
        request.setStoreId(orderDetail.getStoreId());
        request.setTabCityCode(orderDetail.getTabCityCode());
        request.setAdditionLogisticsPics(orderDetail.getAdditionLogisticsPics());
        request.setDamageBikeNoModelSpecList(orderDetail.getDamageBikeNoModelSpecList());

        // The request goes to the maintenance API URL from the app config, and apiCallback2
        // receives the reply.
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, apiCallback2);
        AppMethodBeat.o(122088);
    }

    @Override
    protected void onApiSuccess(ApiResponse result) {
        AppMethodBeat.i(122090);
        // The cast assumes a successful reply is an EmptyApiResponse; any other type throws a
        // ClassCastException here.
        onSubmitResponse((EmptyApiResponse) result);
        AppMethodBeat.o(122090);
    }
}
