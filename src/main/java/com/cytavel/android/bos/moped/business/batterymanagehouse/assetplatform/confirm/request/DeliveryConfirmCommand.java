/*
 * Sends a delivery confirmation request for a logged-in user and reports the outcome to a
 * DeliveryConfirmListener. The base command supplies the login info to callApi, which builds a
 * request with the guid, any images and the token, then sends it to the configured server URL. A
 * success goes through notifySuccess to onDeliveryConfirmed. A failure goes through onApiFailed to
 * handleFailure, which passes codes 0 and 119 to the listener like a success and marks the error
 * as intercepted. Every other failure falls back to the base handling.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.request;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.request.callback.DeliveryConfirmContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.DeliveryConfirmRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DeliveryConfirmCommand extends AbstractMustLoginApiCommandImpl implements DeliveryConfirmContract {

    private DeliveryConfirmListener callback;

    private String guid;

    private List<ImageItem> images;

    public DeliveryConfirmCommand(Context context, String guid, List<ImageItem> images, DeliveryConfirmListener callback) {
        // The listener goes to the base class as its login callback and is also kept typed for
        // onDeliveryConfirmed.
        super(context, callback);
        this.callback = callback;
        this.guid = guid;
        this.images = images;
    }

    protected void notifySuccess(DeliveryConfirmResponse response) {
        AppMethodBeat.i(40594);
        callback.onDeliveryConfirmed(response);
        AppMethodBeat.o(40594);
    }

    protected boolean handleFailure(@Nullable DeliveryConfirmResponse deliveryConfirmResponse) {
        AppMethodBeat.i(40595);
        boolean shouldInterceptError;
        // code 119 is passed on to the listener like a success
        if (deliveryConfirmResponse != null && (deliveryConfirmResponse.getCode() == 0 || deliveryConfirmResponse.getCode() == 119)) {
            callback.onDeliveryConfirmed(deliveryConfirmResponse);
            shouldInterceptError = true;
        } else {
            // This calls super.onApiFailed rather than the override, because the override routes
            // back into handleFailure and would recurse without end.
            shouldInterceptError = super.onApiFailed(deliveryConfirmResponse);
        }
        AppMethodBeat.o(40595);
        // true means the error was handled here, as for codes 0 and 119.
        return shouldInterceptError;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(40593);
        DeliveryConfirmRequest request = new DeliveryConfirmRequest();
        request.setGuid(guid);
        // A null or empty image list leaves images unset on the request.
        if (images != null && images.size() > 0) {
            request.setImages(images);
        }
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(40593);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(40596);
        // The cast accepts null, which handleFailure sends to the base failure handling.
        boolean handleFailure = handleFailure((DeliveryConfirmResponse) baseApiResponse);
        AppMethodBeat.o(40596);
        return handleFailure;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(40597);
        notifySuccess((DeliveryConfirmResponse) baseApiResponse);
        AppMethodBeat.o(40597);
    }
}
