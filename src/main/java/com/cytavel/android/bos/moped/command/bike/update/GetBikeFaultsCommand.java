/*
 * Fetches the faults recorded for one bike and passes them to a listener. callApi sends a request
 * holding the login token and the bike number to the server URL from the app environment.
 * onApiSuccess casts the reply to GetBikeFaultsResponse, and notifySuccess forwards its data.
 */
package com.cytavel.android.bos.moped.command.bike.update;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeFaultsCommand;
import com.cytavel.android.bos.moped.model.api.request.GetBikeFaultsRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.GetBikeFaultsResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeFaultsCommand extends AbstractMustLoginApiCommandImpl
        implements BikeFaultsCommand {
    private String bikeNo;
    private BikeFaultsCommand.BikeFaultsListener listener;

    /**
     * Unlike BikeDetailCommand, this constructor takes the listener before the bike number.
     */
    public GetBikeFaultsCommand(Context context,
            BikeFaultsCommand.BikeFaultsListener bikeFaultsListener,
            String bikeNo) {
        // Uses the two-argument base constructor, as BikeDetailCommand does, not the form with the
        // false flag.
        super(context, bikeFaultsListener);
        this.listener = bikeFaultsListener;
        this.bikeNo = bikeNo;
    }

    protected void notifySuccess(GetBikeFaultsResponse
            getBikeFaultsResponse) {
        AppMethodBeat.i(51371);
        // Only the response's data is forwarded, not the response object.
        this.listener.onBikeFaultsLoaded(getBikeFaultsResponse.getData());
        AppMethodBeat.o(51371);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51370);
        GetBikeFaultsRequest request =
                new GetBikeFaultsRequest();
        request.setToken(loginInfo.getToken());
        // The bike number is passed as given; this class does not check it for null or empty.
        request.setBikeNo(this.bikeNo);
        MopedApp.component().getNetClient().sendRequest(MopedApp
                        .component().getAppEnvironment().getServerUrl(),
                request, resultCallback);
        AppMethodBeat.o(51370);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51372);
        // Any reply that is not a GetBikeFaultsResponse makes this cast throw.
        notifySuccess((GetBikeFaultsResponse) response);
        AppMethodBeat.o(51372);
    }
}
