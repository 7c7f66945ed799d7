/*
 * Loads the selectable grid data types and reports them to a CityGridDataTypeSelectCallback. Like
 * CityDataTypeCommand, it sends only the login token. The difference is the request class,
 * GetGridDataTypeRequest, and the callback method that receives the data,
 * onCityGridDataTypesSelected. The flow runs constructor, then callApi, then onApiSuccess, then
 * onGridDataType.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.CityGridDataTypeSelectCommand;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetGridDataTypeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetGridDataTypeResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridDataTypeCommand extends AbstractMustLoginApiCommandImpl
        implements CityGridDataTypeSelectCommand {

    /**
     * This field is set once in the constructor and read in onGridDataType; a null callback would
     * fail there with NullPointerException.
     */
    private CityGridDataTypeSelectCallback listener;

    public GridDataTypeCommand(Context context,
            CityGridDataTypeSelectCallback callback) {
        super(context, callback);
        this.listener = callback;
    }

    protected void onGridDataType(GetGridDataTypeResponse response) {
        AppMethodBeat.i(87194);
        // The data goes to onCityGridDataTypesSelected, not onCityGridDataTypesLoaded, which is
        // how a caller tells this result apart from CityDataTypeCommand's result.
        listener.onCityGridDataTypesSelected(response.getData());
        AppMethodBeat.o(87194);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87193);
        GetGridDataTypeRequest request = new GetGridDataTypeRequest();
        request.setToken(loginInfo.getToken());
        BicycleApp
                .getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87193);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87195);
        // The cast to GetGridDataTypeResponse is unchecked at compile time, so a mismatched
        // response fails here at run time.
        onGridDataType((GetGridDataTypeResponse) response);
        AppMethodBeat.o(87195);
    }
}
