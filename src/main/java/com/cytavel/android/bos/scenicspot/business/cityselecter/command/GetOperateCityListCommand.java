/*
 * Fetches the operate city list for one user guid as a login-required API call. The base class
 * supplies the login info to callApi, which builds a request carrying the login token and the guid
 * and sends it through the app's net client to the environment's API URL. On success the response
 * is cast and its data is handed to the callback's onCityListLoaded.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.cityselecter.command.api.GetOperateCityListApi;
import com.cytavel.android.bos.scenicspot.business.cityselecter.model.GetOperateCityListResponse;
import com.cytavel.android.bos.scenicspot.business.cityselecter.model.GetOperateCityListServiceRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOperateCityListCommand extends AbstractMustLoginApiCommandImpl implements GetOperateCityListApi {
    private String guid;
    private OperateCityListCallback callback;

    public GetOperateCityListCommand(Context context, String guid, OperateCityListCallback callback) {
        super(context, callback);
        // Kept here with its own type because onCityListLoaded is declared only on
        // OperateCityListCallback, not on the callback type the base constructor receives.
        this.callback = callback;
        this.guid = guid;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback rc) {
        AppMethodBeat.i(2145);
        GetOperateCityListServiceRequest request = new GetOperateCityListServiceRequest();
        request.setToken(loginInfo.getToken());
        request.setGuid(guid);
        ScenicspotApp.component()
                .getNetClient()
                .send(ScenicspotApp.component().getAppEnvironment().getApiUrl(), request, rc);
        AppMethodBeat.o(2145);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(2147);
        // The cast assumes the net client parsed this call's reply as a
        // GetOperateCityListResponse.
        deliverCities((GetOperateCityListResponse) response);
        AppMethodBeat.o(2147);
    }

    protected void deliverCities(GetOperateCityListResponse response) {
        AppMethodBeat.i(2146);
        callback.onCityListLoaded(response.getData());
        AppMethodBeat.o(2146);
    }
}
