/*
 * Requests the field data of one city for a logged-in user and passes it to a CityAreaListener.
 * callApi builds a request from the session token and the stored city GUID and sends it through
 * the app's net client. onApiSuccess then casts the reply and forwards its data.
 */
package com.cytavel.android.bos.moped.command.areafield;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.area.CityAreaCommand;
import com.cytavel.android.bos.moped.model.api.request.areadata.GetCityFieldDataRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.areadata.GetCityFieldDataResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCityFieldDataCommand extends AbstractMustLoginApiCommandImpl implements CityAreaCommand {

    private String cityGuid;

    private CityAreaListener callback;

    public GetCityFieldDataCommand(Context context, String cityGuid, CityAreaListener callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51249);

        GetCityFieldDataRequest request = new GetCityFieldDataRequest();
        // The token is read from the LoginInfo given at call time, not at construction.
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        // The URL comes from the app environment and is the same for every command in these files;
        // only the request class and its fields differ.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(),
                request, resultCallback);
        AppMethodBeat.o(51249);
    }

    protected void deliverCityFieldData(GetCityFieldDataResponse response) {
        AppMethodBeat.i(51250);
        callback.onCityAreaLoaded(response.getData());
        AppMethodBeat.o(51250);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51251);
        // The cast expects a GetCityFieldDataResponse; any other BaseApiResponse subtype throws
        // ClassCastException before the listener runs.
        deliverCityFieldData((GetCityFieldDataResponse) response);
        AppMethodBeat.o(51251);
    }
}
