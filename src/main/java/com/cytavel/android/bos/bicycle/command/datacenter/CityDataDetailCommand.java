/*
 * Fetches detail data for one city, limited to a list of data types and one date, and hands the
 * result to a worker-group callback. The constructor stores the query values. callApi copies them,
 * with the token from the LoginInfo it receives, into a GetCityDataDetailRequest and sends it
 * through the app's network client. On success, onApiSuccess casts the response, and
 * onCityDataDetail passes its data to onWorkerGroupDataLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.DataCenterWorkerGroupCommand;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetCityDataDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetCityDataDetailResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CityDataDetailCommand extends AbstractMustLoginApiCommandImpl
        implements DataCenterWorkerGroupCommand {

    /**
     * This is the same object handed to the superclass, kept here with its specific type so
     * onCityDataDetail can call onWorkerGroupDataLoaded without a cast.
     */
    private DataCenterWorkerGroupCallback listener;

    private String cityGuid;

    /**
     * The list reference is stored as passed, so changes the caller makes to it before callApi
     * runs go out with the request.
     */
    private List<String> dataTypes;

    private long date;

    public CityDataDetailCommand(Context context,
            DataCenterWorkerGroupCallback callback,
            String cityGuid,
            List<String> dataTypes,
            long date) {
        super(context, callback);
        this.listener = callback;

        this.cityGuid = cityGuid;
        this.dataTypes = dataTypes;
        this.date = date;
    }

    protected void onCityDataDetail(GetCityDataDetailResponse response) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body for Matrix trace timing, and both
        // calls use the same id.
        AppMethodBeat.i(87185);
        listener.onWorkerGroupDataLoaded(response.getData());
        AppMethodBeat.o(87185);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87184);
        GetCityDataDetailRequest request = new GetCityDataDetailRequest();
        request.setDate(date);
        request.setDataTypes(dataTypes);
        request.setCityGuid(cityGuid);
        // The token is read from the LoginInfo at send time and is never stored in a field.
        request.setToken(loginInfo.getToken());

        BicycleApp
                .getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87184);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87186);
        // The cast assumes the superclass delivers a GetCityDataDetailResponse; any other
        // BaseApiResponse subtype would throw ClassCastException here.
        onCityDataDetail((GetCityDataDetailResponse) response);
        AppMethodBeat.o(87186);
    }
}
