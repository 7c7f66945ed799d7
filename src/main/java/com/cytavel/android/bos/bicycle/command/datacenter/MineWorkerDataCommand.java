/*
 * Fetches the worker data for one user in one city on one date and hands the list to a
 * WorkerGroupDataListCallback. The constructor stores the date, city and user. callApi copies them
 * with the login token into a GetMineWorkerDataRequest and sends it. onApiSuccess casts the reply
 * to GetWorkerDataResponse, and onMineWorkerData passes its data to onWorkerGroupDataListLoaded.
 */
package com.cytavel.android.bos.bicycle.command.datacenter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.datacenter.WorkerGroupDataListCommand;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetMineWorkerDataRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetWorkerDataResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MineWorkerDataCommand extends AbstractMustLoginApiCommandImpl implements
        WorkerGroupDataListCommand {

    private WorkerGroupDataListCallback listener;

    private long date;

    private String cityGuid;

    /**
     * This is sent as given, so a null user id reaches the request unchanged.
     */
    private String userGuid;

    /**
     * The parameter order here is date, then city, then user; it differs from the other commands,
     * so callers must match it exactly.
     */
    public MineWorkerDataCommand(Context context,
            WorkerGroupDataListCallback callback,
            long date,
            String cityGuid,
            String userGuid) {
        super(context, callback);
        this.listener = callback;

        this.date = date;
        this.cityGuid = cityGuid;
        this.userGuid = userGuid;
    }

    protected void onMineWorkerData(GetWorkerDataResponse response) {
        AppMethodBeat.i(87203);
        // WorkerDataDetailCommand uses the same GetWorkerDataResponse type, but that command
        // delivers to a different callback method.
        listener.onWorkerGroupDataListLoaded(response.getData());
        AppMethodBeat.o(87203);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87202);
        GetMineWorkerDataRequest request = new GetMineWorkerDataRequest();
        request.setToken(loginInfo.getToken());
        // The token, user, date and city are all set before sendRequest, because the request is
        // handed off at that point.
        request.setUserGuid(userGuid);
        request.setDate(date);
        request.setCityGuid(cityGuid);
        BicycleApp
                .getInstance()
                .getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87202);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87204);
        // A response that is not a GetWorkerDataResponse would throw ClassCastException at this
        // cast.
        onMineWorkerData((GetWorkerDataResponse) response);
        AppMethodBeat.o(87204);
    }
}
