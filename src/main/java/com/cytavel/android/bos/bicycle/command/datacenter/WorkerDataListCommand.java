/*
 * Fetches a sorted list of worker data for a grid in a city on a date and hands it to a
 * DataCenterWorkerDataCallback. The constructor stores the date, grid, sort item and city. callApi
 * copies them with the login token into a GetWorkerDataListRequest and sends it. onApiSuccess
 * casts the reply to GetWorkerDataListResponse, and onWorkerDataList forwards its data to
 * onDataCenterWorkerDataLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.DataCenterWorkerDataCommand;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetWorkerDataListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetWorkerDataListResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkerDataListCommand extends AbstractMustLoginApiCommandImpl
        implements DataCenterWorkerDataCommand {

    private DataCenterWorkerDataCallback listener;

    private long date;

    private String gridGuid;

    /**
     * The sort key is sent as given; this class does not check it or sort anything locally, so the
     * order of the list comes from the response.
     */
    private String sortItem;

    private String cityGuid;

    /**
     * The three String parameters are grid, sort item and city, in that order; since they share a
     * type, a swapped argument compiles without error.
     */
    public WorkerDataListCommand(Context context,
            DataCenterWorkerDataCallback callback,
            long date,
            String gridGuid,
            String sortItem,
            String cityGuid) {
        super(context, callback);
        this.listener = callback;

        this.date = date;
        this.gridGuid = gridGuid;
        this.sortItem = sortItem;
        this.cityGuid = cityGuid;
    }

    protected void onWorkerDataList(GetWorkerDataListResponse response) {
        AppMethodBeat.i(87215);
        // The list is passed on as returned, so its order is the response's order.
        listener.onDataCenterWorkerDataLoaded(response.getData());
        AppMethodBeat.o(87215);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87214);
        GetWorkerDataListRequest request = new GetWorkerDataListRequest();
        // Setting the date before the token has no effect on the outcome, because nothing is sent
        // until every setter has run.
        request.setDate(date);
        request.setToken(loginInfo.getToken());
        request.setGridGuid(gridGuid);
        request.setSortItem(sortItem);
        request.setCityGuid(cityGuid);
        BicycleApp.getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87214);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87216);
        // The cast assumes a GetWorkerDataListResponse; any other subtype throws
        // ClassCastException before the listener runs.
        onWorkerDataList((GetWorkerDataListResponse) response);
        AppMethodBeat.o(87216);
    }
}
