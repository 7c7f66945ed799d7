/*
 * Asks the server whether one bike number is registered and reduces the answer to a single boolean
 * for a SettingCallback. callApi builds the request from the stored bike number and the token of
 * the LoginInfo it is given, then hands it with the result callback to the app's network client at
 * the environment's API URL. A success reply goes through onApiSuccess into
 * handleCheckRegisteredResponse, while a failure goes to failed.
 */
package com.cytavel.android.bos.bicycle.command.checkregistered;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.setting.SettingCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.setting.SettingCommand.SettingCallback;
import com.cytavel.android.bos.bicycle.model.api.request.CheckRegisteredBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.CheckRegisteredResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckRegisteredBikeCommand extends AbstractMustLoginApiCommandImpl implements SettingCommand {

    private String bikeNo;
    /**
     * Kept as its own field, beside the copy given to the superclass constructor, so the handlers
     * here can call onSettingChanged directly.
     */
    private SettingCallback listener;

    public CheckRegisteredBikeCommand(Context context, String bikeNo, SettingCallback listener) {
        super(context, listener);
        this.listener = listener;
        this.bikeNo = bikeNo;
    }

    protected void handleCheckRegisteredResponse(CheckRegisteredResponse response) {
        AppMethodBeat.i(87159);
        // Forwards the isRegister flag from the response data unchanged.
        listener.onSettingChanged(response.getData().isRegister());
        AppMethodBeat.o(87159);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87158);

        CheckRegisteredBikeRequest request = new CheckRegisteredBikeRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);

        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(),
                        request,
                        callback);

        AppMethodBeat.o(87158);
    }

    @Override
    protected void failed(int errorCode, String errorDesc) {
        AppMethodBeat.i(87160);
        // The error code and description are dropped and false is reported, so the listener sees a
        // failed check the same way as an unregistered bike.
        listener.onSettingChanged(false);
        AppMethodBeat.o(87160);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87161);
        // Expects a CheckRegisteredResponse; any other subtype would throw ClassCastException
        // here.
        handleCheckRegisteredResponse((CheckRegisteredResponse) apiResponse);
        AppMethodBeat.o(87161);
    }
}
