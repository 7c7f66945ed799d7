/*
 * Fetches the details of one bike by its number and passes the loaded data to a listener. callApi
 * builds a request from the bike number and the login token and sends it to the server URL from
 * the app environment. onApiSuccess casts the reply to BikeInfoResponse and forwards its data
 * through notifySuccess.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeInfoCommand;
import com.cytavel.android.bos.moped.model.api.request.BikeDetailRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailCommand extends AbstractMustLoginApiCommandImpl
        implements BikeInfoCommand {
    private String bikeNo;
    /**
     * The same listener also goes to the base constructor, but only this typed field lets
     * notifySuccess call onBikeInfoLoaded.
     */
    private BikeInfoCommand.BikeInfoListener listener;

    public BikeDetailCommand(Context context, String bikeNo,
            BikeInfoCommand.BikeInfoListener bikeInfoListener) {
        super(context, bikeInfoListener);
        this.bikeNo = bikeNo;
        this.listener = bikeInfoListener;
    }

    /**
     * Forwards getData() rather than the response object, so the listener gets only the payload.
     */
    protected void notifySuccess(BikeInfoResponse bikeInfoResponse) {
        AppMethodBeat.i(51368);
        this.listener.onBikeInfoLoaded(bikeInfoResponse.getData());
        AppMethodBeat.o(51368);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        // Each entry mark has an exit mark with the same id at the end of the method, so the
        // Matrix trace tool can time the method; keep the pair matched when editing.
        AppMethodBeat.i(51367);
        BikeDetailRequest request = new BikeDetailRequest();
        request.setBikeNo(this.bikeNo);
        // The token comes from the login info passed into this call, not from a field, so each
        // send uses whatever login the caller supplies.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp
                .component().getAppEnvironment().getServerUrl(), request,
                resultCallback);
        AppMethodBeat.o(51367);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51369);
        // The cast throws ClassCastException on any other response type, so the reply for this
        // request must be a BikeInfoResponse.
        notifySuccess((BikeInfoResponse) response);
        AppMethodBeat.o(51369);
    }
}
