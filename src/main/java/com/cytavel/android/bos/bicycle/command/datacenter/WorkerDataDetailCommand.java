/*
 * Fetches the worker data for one user in one grid and city on one date and passes it to a
 * WorkerGroupDataSelectCallback. The constructor stores the four query values. callApi copies them
 * with the login token into a GetWorkerDataDetailRequest and sends it. The reply is cast to
 * GetWorkerDataResponse, the same type MineWorkerDataCommand uses, and onWorkerDataDetail delivers
 * its data to onWorkerGroupDataSelected.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.WorkerGroupDataSelectCommand;
import com.cytavel.android.bos.bicycle.model.api.request.datacenter.GetWorkerDataDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetWorkerDataResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkerDataDetailCommand extends AbstractMustLoginApiCommandImpl
        implements WorkerGroupDataSelectCommand {

    private WorkerGroupDataSelectCallback listener;

    private long date;

    /**
     * The grid id is the field that MineWorkerDataCommand's request lacks; otherwise both send a
     * date, a user and a city.
     */
    private String gridGuid;

    private String userGuid;

    private String cityGuid;

    /**
     * The parameter order is date, grid, user, city; the three String parameters share one type,
     * so swapped arguments compile without error.
     */
    public WorkerDataDetailCommand(Context context,
            WorkerGroupDataSelectCallback callback,
            long date,
            String gridGuid,
            String userGuid,
            String cityGuid) {
        super(context, callback);
        this.listener = callback;

        this.date = date;
        this.gridGuid = gridGuid;
        this.userGuid = userGuid;
        this.cityGuid = cityGuid;
    }

    protected void onWorkerDataDetail(GetWorkerDataResponse response) {
        AppMethodBeat.i(87212);
        // The data goes to onWorkerGroupDataSelected, which separates this result from the list
        // that MineWorkerDataCommand delivers.
        listener.onWorkerGroupDataSelected(response.getData());
        AppMethodBeat.o(87212);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87211);
        GetWorkerDataDetailRequest request = new GetWorkerDataDetailRequest();
        // All five values are set before the send, and the stored fields are not changed
        // afterwards, so repeating callApi sends the same query.
        request.setToken(loginInfo.getToken());
        request.setDate(date);
        request.setGridGuid(gridGuid);
        request.setUserGuid(userGuid);
        request.setCityGuid(cityGuid);
        BicycleApp
                .getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87211);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87213);
        // A response of any type other than GetWorkerDataResponse fails at this cast with
        // ClassCastException.
        onWorkerDataDetail((GetWorkerDataResponse) response);
        AppMethodBeat.o(87213);
    }
}
