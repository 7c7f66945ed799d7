/*
 * Fetches summary data for one grid inside a city, filtered by data types and a date, and delivers
 * it to a WorkerGroupSummaryCallback. The constructor stores the city, grid, types and date.
 * callApi copies them with the login token into a GetGridDataDetailRequest and sends it to the
 * environment's server URL. onApiSuccess casts the reply to GetGridDataDetailResponse, and
 * onGridDataDetail passes its data to onWorkerGroupSummaryLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.WorkerGroupSummaryCommand;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetGridDataDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.GetGridDataDetailResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GridDataDetailCommand extends AbstractMustLoginApiCommandImpl
        implements WorkerGroupSummaryCommand {

    private WorkerGroupSummaryCallback listener;

    private String cityGuid;

    private List<String> dataTypes;

    /**
     * This is a primitive long, so it is always present in the request; there is no unset or null
     * state as with the String fields.
     */
    private long date;

    /**
     * This field is what distinguishes this command's request from CityDataDetailCommand, which
     * sends the same city, types and date without a grid.
     */
    private String gridGuid;

    public GridDataDetailCommand(Context context,
            WorkerGroupSummaryCallback callback,
            String cityGuid,
            List<String> dataTypes,
            long date,
            String gridGuid) {
        super(context, callback);
        this.listener = callback;

        this.cityGuid = cityGuid;
        this.dataTypes = dataTypes;
        this.date = date;
        this.gridGuid = gridGuid;
    }

    protected void onGridDataDetail(GetGridDataDetailResponse response) {
        AppMethodBeat.i(87191);
        listener.onWorkerGroupSummaryLoaded(response.getData());
        AppMethodBeat.o(87191);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87190);
        GetGridDataDetailRequest request = new GetGridDataDetailRequest();
        // The setters are independent of each other, so their order does not matter; the request
        // is only sent once every field is set.
        request.setToken(loginInfo.getToken());
        request.setCityGuid(cityGuid);
        request.setDataTypes(dataTypes);
        request.setDate(date);
        request.setGridGuid(gridGuid);

        // The network client and the server URL are looked up from the BicycleApp singleton on
        // every call, so a changed environment takes effect on the next send.
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87190);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87192);
        // The cast assumes a GetGridDataDetailResponse arrives here; any other subtype throws
        // ClassCastException.
        onGridDataDetail((GetGridDataDetailResponse) response);
        AppMethodBeat.o(87192);
    }
}
