/*
 * Fetches the details of one bike-recovery task from the maintenance API for a logged-in user and
 * hands the returned data to a typed listener. callApi receives the login info and an ApiCallback,
 * builds a request from recoverBikeTaskNo plus the session token, and sends it to the maintenance
 * API URL with that callback. On success, onApiSuccess casts the response and passes its data
 * through dispatchResponse to the registered listener. Lombok generates equals and hashCode from
 * this class's own field only, since callSuper defaults to false.
 */
package com.cytavel.android.bos.evehicle.receiveorder.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.receiveorder.ReceiveBikeDetailRequest;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.ReceiveBikeDetailResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.ReceiveBikeDetailDataInfo;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ReceiveBikeDetailCommand extends AbstractMustLoginApiCommand {

    /**
     * Task number copied into the request as it stands, so it has to be set before the command is
     * sent; if it is unset, the request carries null.
     */
    private String recoverBikeTaskNo;

    /**
     * dispatchResponse casts getCallback() to this type, so a listener of any other type makes
     * that cast throw ClassCastException.
     */
    public interface ReceiveBikeDetailCallback extends ApiCommand.ApiCommandListener {
        void onResult(ReceiveBikeDetailDataInfo receiveBikeDetailDataInfo);
    }

    @Inject
    public ReceiveBikeDetailCommand(CommonComponents components) {
        super(components);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        // The cast holds only if the response built for this request is a
        // ReceiveBikeDetailResponse.
        dispatchResponse((ReceiveBikeDetailResponse) response);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback2) {
        ReceiveBikeDetailRequest request = new ReceiveBikeDetailRequest();
        request.setRecoverBikeTaskNo(recoverBikeTaskNo);
        // The token is read from the login info passed in, so each send uses the session current
        // at call time.
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback2);
    }

    protected void dispatchResponse(ReceiveBikeDetailResponse response) {
        ReceiveBikeDetailCallback callback = (ReceiveBikeDetailCallback) getCallback();
        // With no listener registered, the result is dropped without error.
        if (callback != null) {
            callback.onResult(response.getData());
        }
    }
}
