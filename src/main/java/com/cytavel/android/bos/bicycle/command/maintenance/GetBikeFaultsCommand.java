/*
 * Fetches the recorded faults of one bike for the logged-in user and delivers them to a
 * BikeFaultsCallback. callApi sends a GetBikeFaultsRequest that carries only the token and the
 * bike number. onApiSuccess casts the reply to GetBikeFaultsResponse, and notifySuccess forwards
 * its data unchanged. The command uses the two-argument base constructor, unlike most sibling
 * commands, and adds no failure handling of its own.
 */
package com.cytavel.android.bos.bicycle.command.maintenance;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikefault.BikeFaultsView;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBikeFaultsRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetBikeFaultsResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

public class GetBikeFaultsCommand extends AbstractMustLoginApiCommandImpl implements BikeFaultsView {

    private String bikeNo;
    private BikeFaultsCallback listener;

    public GetBikeFaultsCommand(Context context, BikeFaultsCallback listener, String bikeNo) {
        super(context, listener);
        this.listener = listener;
        this.bikeNo = bikeNo;
    }


    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        GetBikeFaultsRequest request = new GetBikeFaultsRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);
    }

    protected void notifySuccess(GetBikeFaultsResponse getBikeFaultsResponse) {

        // The data is passed through as-is, including null if the response carried none.
        listener.onBikeFaultsLoaded(getBikeFaultsResponse.getData());
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        notifySuccess((GetBikeFaultsResponse) baseApiResponse);
    }
}
