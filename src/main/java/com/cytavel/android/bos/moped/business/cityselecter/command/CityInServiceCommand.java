/*
 * Loads the full list of cities in service for a logged-in user and hands it to a listener.
 * callApi builds a request carrying only the login token and sends it to the app's API URL through
 * the shared net client, using the ResultCallback it is given. onApiSuccess casts the response and
 * forwards it to the listener's onCityInServiceLoaded.
 */
package com.cytavel.android.bos.moped.business.cityselecter.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.cityselecter.command.inter.CityInServiceCallback;
import com.cytavel.android.bos.moped.business.cityselecter.model.request.GetAllCityInServiceRequest;
import com.cytavel.android.bos.moped.business.cityselecter.model.respones.CityInServiceResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityInServiceCommand
        extends AbstractMustLoginApiCommandImpl implements CityInServiceCallback {

    /**
     * Kept here as well as in the base class because only Listener declares onCityInServiceLoaded.
     */
    private Listener callback;

    public CityInServiceCommand(Context context, Listener listener) {
        super(context, listener);
        this.callback = listener;
    }

    protected void onCityInServiceLoaded(CityInServiceResponse response) {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call using the same id, on
        // every exit path.
        AppMethodBeat.i(43297);
        callback.onCityInServiceLoaded(response);
        AppMethodBeat.o(43297);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(43296);
        GetAllCityInServiceRequest request = new GetAllCityInServiceRequest();
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(43296);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(43298);
        // The cast expects a CityInServiceResponse; any other response type throws
        // ClassCastException.
        onCityInServiceLoaded((CityInServiceResponse) baseApiResponse);
        AppMethodBeat.o(43298);
    }
}
