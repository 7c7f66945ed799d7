/*
 * Sends a reboot request for one bike number and reports success through a
 * ConfirmationCommand.ConfirmationCallback. The constructor stores the bike number. callApi adds
 * the token from the LoginInfo the base class provides and sends the request to the environment's
 * server URL. Unlike the Bom commands, this class implements no contract interface, and its
 * success path calls onConfirmed with no payload.
 */
package com.cytavel.android.bos.bicycle.command.reboot;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.confirmation.ConfirmationCommand;
import com.cytavel.android.bos.bicycle.model.api.request.biketools.RebootRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeCommand extends AbstractMustLoginApiCommandImpl {

    private String bikeNo;
    /**
     * Typed as ConfirmationCommand.ConfirmationCallback even though this class does not implement
     * ConfirmationCommand, so any holder of that callback type can be passed in.
     */
    private ConfirmationCommand.ConfirmationCallback listener;

    public RebootBikeCommand(Context context, String bikeNo, ConfirmationCommand.ConfirmationCallback listener) {
        super(context, false, listener);
        this.bikeNo = bikeNo;
        this.listener = listener;
    }

    protected void onRebootSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(87126);
        // Reached in this class only through onApiSuccess, after the response has been cast to
        // EmptyApiResponse.
        listener.onConfirmed();
        AppMethodBeat.o(87126);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87125);
        RebootRequest request = new RebootRequest();
        request.setBikeNo(bikeNo);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87125);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87127);
        onRebootSuccess((EmptyApiResponse) response);
        AppMethodBeat.o(87127);
    }
}
