/*
 * Marks a delivery order as completed through the maintenance API, for a logged-in user. Callers
 * fill deliveryOrderId and remark through the Lombok setters. callApi then copies them, the login
 * token and the stored city code into a DeliveryOrderCompleteRequest and sends it with the given
 * callback. A successful reply is cast to EmptyApiResponse in onApiSuccess, and handleResponse
 * forwards its data to the DeliveryOrderCompleteCallback, if one is registered.
 */
package com.cytavel.android.bos.evehicle.delivery.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderCompleteRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import lombok.Data;

@Data
public class DeliveryOrderCompleteCommand extends AbstractMustLoginApiCommand {
    /**
     * Read at send time by callApi, so it has to be set beforehand; otherwise null is sent as the
     * order id.
     */
    private String deliveryOrderId;
    private String remark;

    /**
     * handleResponse casts the command's listener to this interface, so the registered listener
     * has to implement it.
     */
    public interface DeliveryOrderCompleteCallback extends ApiCommand.ApiCommandListener {
        void onSuccess(Object data);
    }

    @Inject
    public DeliveryOrderCompleteCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        // The AppMethodBeat.i and AppMethodBeat.o calls with the same id mark method entry and
        // exit for Matrix tracing.
        AppMethodBeat.i(122374);
        DeliveryOrderCompleteRequest request = new DeliveryOrderCompleteRequest();
        request.setToken(loginInfo.getToken());
        request.setDeliveryOrderId(deliveryOrderId);
        request.setRemark(remark);
        // The city always comes from the application's stored last city code; this command has no
        // field to supply another one.
        request.setTabCityCode(EvehicleUtils.getLastCityCode(AppComponentHolder.getComponent().getApplication()));
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122374);
    }

    protected void handleResponse(EmptyApiResponse response) {
        AppMethodBeat.i(122375);
        // If the listener has a different type, this cast throws ClassCastException; with no
        // listener, the data is discarded without error.
        DeliveryOrderCompleteCallback callback = (DeliveryOrderCompleteCallback) getCallback();
        if (callback != null) {
            callback.onSuccess(response.getData());
        }
        AppMethodBeat.o(122375);
    }

    // Hands the response on with its concrete type.
    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122379);
        // Only an EmptyApiResponse passes this cast; any other response type throws here.
        handleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(122379);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122376);
        // Overrides the Lombok @Data toString. The label prints deliveryOrderId under the key
        // orderId.
        String s = "EvehicleDeliveryCompleteCommand(orderId=" + getDeliveryOrderId() + ", remark=" + getRemark() + ")";
        AppMethodBeat.o(122376);
        return s;
    }
}
