/*
 * Loads the available city grid data types and reports them to a CityGridDataTypeCallback. The
 * request carries nothing but the login token, so the command has no query fields. callApi builds
 * and sends a GetCityDataTypeRequest. onApiSuccess casts the reply to GetCityDataTypeResponse, and
 * onCityDataType forwards its data to onCityGridDataTypesLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.CityGridDataTypeCommand;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetCityDataTypeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetCityDataTypeResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CityDataTypeCommand extends AbstractMustLoginApiCommandImpl
        implements CityGridDataTypeCommand {

    /**
     * This holds the callback with its specific type; the same object also goes to super, which
     * only sees the base type.
     */
    private CityGridDataTypeCallback listener;

    public CityDataTypeCommand(Context context,
            CityGridDataTypeCallback callback) {
        super(context, callback);
        this.listener = callback;
    }

    protected void onCityDataType(GetCityDataTypeResponse response) {
        AppMethodBeat.i(87188);
        // response.getData() is passed through unchanged, so the callback receives whatever the
        // server returned, including null.
        listener.onCityGridDataTypesLoaded(response.getData());
        AppMethodBeat.o(87188);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87187);
        GetCityDataTypeRequest request = new GetCityDataTypeRequest();
        // The token is the only field set, so each run of this command sends the same request
        // apart from the token.
        request.setToken(loginInfo.getToken());
        BicycleApp
                .getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87187);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87189);
        // If onApiSuccess ever receives a response of another type, this cast fails with
        // ClassCastException before the listener is called.
        onCityDataType((GetCityDataTypeResponse) response);
        AppMethodBeat.o(87189);
    }
}
