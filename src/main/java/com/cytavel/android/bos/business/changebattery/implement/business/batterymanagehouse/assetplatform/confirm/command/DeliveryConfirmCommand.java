/*
 * Sends a delivery confirmation for one order as a command that requires login. executeWithLogin
 * builds a request with the order GUID, optional images and the login token, then posts it through
 * the platform service. A successful response is cast and handed to the callback's onSuccess. A
 * failed one goes through checkConfirmResponse, which can still report it to onSuccess or else
 * defers to the base class failure handling.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.command;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.command.inter.DeliveryConfirmContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.DeliveryConfirmRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DeliveryConfirmCommand extends AbstractMustLoginApiCommandImpl implements
        DeliveryConfirmContract {

    /**
     * This is the same callback given to super, kept so that both the success path and the failure
     * path can call onSuccess directly.
     */
    private DeliveryConfirmCallback callback;
    private String orderGuid;
    private List<ImageItem> images;

    public DeliveryConfirmCommand(Context context, String orderGuid, List<ImageItem> images,
            DeliveryConfirmCallback callback) {
        super(context, callback);
        this.callback = callback;
        this.orderGuid = orderGuid;
        this.images = images;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback handler) {
        AppMethodBeat.i(103637);
        DeliveryConfirmRequest request = new DeliveryConfirmRequest();
        request.setGuid(orderGuid);
        // A null or empty list leaves the request's images unset rather than sending an empty
        // list.
        if (images != null && images.size() > 0) {
            request.setImages(images);
        }
        // The token comes from the LoginInfo that the base class supplies when the command runs.
        request.setToken(loginInfo.getToken());
        // The handler is passed through unchanged, and the service delivers the response to it.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getUrl(), request, handler);
        AppMethodBeat.o(103637);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse apiResponse) {
        AppMethodBeat.i(103641);
        // The cast assumes a successful reply is a DeliveryConfirmResponse; any other type would
        // throw ClassCastException.
        notifyConfirmed((DeliveryConfirmResponse) apiResponse);
        AppMethodBeat.o(103641);
    }

    protected void notifyConfirmed(DeliveryConfirmResponse response) {
        AppMethodBeat.i(103638);
        callback.onSuccess(response);
        AppMethodBeat.o(103638);
    }

    // codes 0 and 119 are both passed to the callback as handled
    protected boolean checkConfirmResponse(@Nullable DeliveryConfirmResponse response) {
        AppMethodBeat.i(103639);
        boolean res = false;
        // A null response skips both code checks and goes to super.handleFailure. For example,
        // code 119 calls onSuccess and returns true, while code 1 returns whatever the base
        // handler decides.
        if (response != null && (response.getCode() == 0 || response.getCode() == 119)) {
            callback.onSuccess(response);
            res = true;
        } else {
            res = super.handleFailure(response);
        }
        AppMethodBeat.o(103639);
        return res;
    }

    @Override
    protected boolean handleFailure(@Nullable BasePlatformApiResponse response) {
        AppMethodBeat.i(103640);
        // Casting null yields null, which checkConfirmResponse handles; a response of another type
        // would throw ClassCastException here.
        DeliveryConfirmResponse confirmResponse = (DeliveryConfirmResponse) response;
        boolean res = checkConfirmResponse(confirmResponse);
        AppMethodBeat.o(103640);
        return res;
    }
}
