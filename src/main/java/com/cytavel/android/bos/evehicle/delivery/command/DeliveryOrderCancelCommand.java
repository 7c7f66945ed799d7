/*
 * Marks a delivery order as cancelled through the maintenance API, for a logged-in user. Callers
 * set orderId and reason with the Lombok-generated setters. callApi then builds a
 * DeliveryOrderCancelRequest from those fields, the login token and the stored city code, and
 * sends it with the given callback. On success, onApiSuccess narrows the response to
 * EmptyApiResponse, and handleResponse passes its data to the registered
 * DeliveryOrderCancelCallback, if one is set.
 */
package com.cytavel.android.bos.evehicle.delivery.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderCancelRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import lombok.Data;

@Data
public class DeliveryOrderCancelCommand extends AbstractMustLoginApiCommand {

    /**
     * Read only when callApi runs, so it must be set before the request is sent; if it is never
     * set, null is copied into the request.
     */
    private String orderId;
    private String reason;

    /**
     * The listener registered on this command must implement this interface, because
     * handleResponse casts getCallback() to it.
     */
    public interface DeliveryOrderCancelCallback extends ApiCommand.ApiCommandListener {
        void onSuccess(Object data);
    }

    @Inject
    public DeliveryOrderCancelCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body for Matrix method tracing, and both
        // calls in a pair use the same id.
        AppMethodBeat.i(122384);
        DeliveryOrderCancelRequest request = new DeliveryOrderCancelRequest();
        request.setToken(loginInfo.getToken());
        request.setDeliveryOrderId(orderId);
        request.setReason(reason);
        // The city code comes from the application's stored last city rather than from a field of
        // this command, so callers cannot override it here.
        request.setTabCityCode(EvehicleUtils.getLastCityCode(AppComponentHolder.getComponent().getApplication()));
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122384);
    }

    protected void handleResponse(EmptyApiResponse response) {
        AppMethodBeat.i(122385);
        // A listener of another type makes this cast throw ClassCastException; a null listener is
        // skipped, and the success data is then dropped.
        DeliveryOrderCancelCallback callback = (DeliveryOrderCancelCallback) getCallback();
        if (callback != null) {
            callback.onSuccess(response.getData());
        }
        AppMethodBeat.o(122385);
    }

    // Hands the response on with its concrete type.
    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122389);
        // The response must be an EmptyApiResponse; any other subtype fails this cast before
        // handleResponse runs.
        handleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(122389);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122386);
        // Replaces the toString that @Data would generate and prints both fields through their
        // getters.
        String s = "EvehicleDeliveryOrderCancelCommand(orderId=" + getOrderId() + ", reason=" + getReason() + ")";
        AppMethodBeat.o(122386);
        return s;
    }

}
