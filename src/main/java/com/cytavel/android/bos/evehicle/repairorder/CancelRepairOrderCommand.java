/*
 * Cancels a repair order. loadOrder stores the order id and saveOrder stores the cancel reason,
 * then callApi sends both with the login token in a CancelRepairOrderRequest. On success, the
 * reply's data goes to the registered RepairOrderCallback through onResult.
 */
package com.cytavel.android.bos.evehicle.repairorder;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderPresenter;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.CancelRepairOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class CancelRepairOrderCommand extends AbstractMustLoginApiCommand implements RepairOrderPresenter
{
    /**
     * Set by loadOrder, while reason is set by saveOrder. Neither is checked, so a null in either
     * reaches the request setters unchanged.
     */
    private String fixOrderId;
    private String reason;
    
    @Inject
    public CancelRepairOrderCommand(CommonComponents components)
    {
        super(components);
    }
    
    @Override
    public void setCallback(RepairOrderPresenter.RepairOrderCallback listener)
    {
        AppMethodBeat.i(122157);
        super.setCallback(listener);
        AppMethodBeat.o(122157);
    }
    
    protected void handleCancelResponse(EmptyApiResponse response)
    {
        AppMethodBeat.i(122155);
        // Returns without effect when no callback is registered; otherwise response.getData() is
        // forwarded as is.
        RepairOrderPresenter.RepairOrderCallback callback = (RepairOrderPresenter.RepairOrderCallback) getCallback();
        if (callback != null) {
            callback.onResult(response.getData());
        }
        AppMethodBeat.o(122155);
    }
    
    @Override
    public void loadOrder(String orderId)
    {
        fixOrderId = orderId;
    }
    
    @Override
    public void saveOrder(String cancelReason)
    {
        reason = cancelReason;
    }
    
    @Override
    protected void callApi(LoginInfo info, ApiCallback callback)
    {
        AppMethodBeat.i(122154);
        // Both stored values are read only now, so loadOrder and saveOrder must run before the
        // request is built for it to carry them.
        CancelRepairOrderRequest request = new CancelRepairOrderRequest();
        request.setFixOrderId(fixOrderId);
        request.setReason(reason);
        request.setToken(info.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122154);
    }
    
    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        AppMethodBeat.i(122156);
        // The cast throws ClassCastException if the reply is not an EmptyApiResponse.
        handleCancelResponse((EmptyApiResponse) response);
        AppMethodBeat.o(122156);
    }
}
