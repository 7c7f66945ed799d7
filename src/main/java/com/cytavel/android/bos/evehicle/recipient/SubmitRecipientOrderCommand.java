/*
 * Submits a recipient order built from an EVehicleRecipientOrderDetail and reports completion
 * through a RecipientOrderCallback. showOrderDetail stores the detail and setCallback32 registers
 * the callback. callApi copies the detail's fields and the login token into a
 * RecipientOrderSubmitRequest, and onApiSuccess hands the reply to handleSubmitResponse. The
 * detail must be stored before the request is built.
 */
package com.cytavel.android.bos.evehicle.recipient;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.storage2.RecipientOrderView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.recipient.RecipientOrderSubmitRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitRecipientOrderCommand extends AbstractMustLoginApiCommand implements RecipientOrderView
{
    /**
     * Shared by callApi, which reads its fields into the request, and handleSubmitResponse, which
     * passes this same object to the callback.
     */
    private EVehicleRecipientOrderDetail detail;
    
    public SubmitRecipientOrderCommand(CommonComponents components)
    {
        super(components);
    }
    
    @Override
    public void setCallback32(RecipientOrderView.RecipientOrderCallback listener)
    {
        AppMethodBeat.i(122146);
        super.setCallback(listener);
        AppMethodBeat.o(122146);
    }
    
    protected void handleSubmitResponse(EmptyApiResponse response)
    {
        AppMethodBeat.i(122144);
        // The EmptyApiResponse itself is never read. Only the stored detail reaches the callback,
        // and nothing happens when no callback is registered.
        RecipientOrderView.RecipientOrderCallback callback = (RecipientOrderView.RecipientOrderCallback) getCallback();
        if (callback != null) {
            // The callback receives the submitted order detail
            callback.onDetailLoaded(detail);
        }
        AppMethodBeat.o(122144);
    }
    
    @Override
    public void showOrderDetail(EVehicleRecipientOrderDetail orderDetail)
    {
        detail = orderDetail;
    }
    
    @Override
    protected void callApi(LoginInfo info, ApiCallback callback)
    {
        AppMethodBeat.i(122143);
        // If showOrderDetail has not run, detail is null and the first getter call below throws
        // NullPointerException before anything is sent.
        RecipientOrderSubmitRequest request = new RecipientOrderSubmitRequest();
        request.setToken(info.getToken());
        request.setBatchId(detail.getBatchId());
        request.setBikeNoModelSpecList(detail.getBikeNoModelSpecList());
        request.setDriverPhone(detail.getDriverPhone());
        request.setDriverPlateNo(detail.getDriverPlateNo());
        request.setLogisticsPics(detail.getLogisticsPicsList());
        request.setModelSpecList(detail.getModelSpecList());
        request.setReceiveOrderPics(detail.getReceiveOrderPics());
        request.setDepotId(detail.getDepotId());
        request.setDepotId(detail.getDepotId());
        request.setAdditionLogisticsPics(detail.getAdditionLogisticsPics());
        request.setDamageBikeNoModelSpecList(detail.getDamageBikeNoModelSpecList());
        // The given ApiCallback is handed to send unchanged, so the reply comes back through it.
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122143);
    }
    
    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        AppMethodBeat.i(122145);
        // The cast throws ClassCastException for any reply type other than EmptyApiResponse.
        handleSubmitResponse((EmptyApiResponse) response);
        AppMethodBeat.o(122145);
    }
}
