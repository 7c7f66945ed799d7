/*
 * Fetches one page of battery-change records for a user within a time range from the API and hands
 * the record data to a BatteryRecordCallback. The constructor captures every query parameter.
 * callApi copies them, together with the login token, into a
 * GetElectricBikeChangeBatteryRecordRequest and sends it to the environment's API URL through the
 * app's shared network client. onApiSuccess then forwards the response through deliverRecords. The
 * command keeps no state beyond its constructor arguments.
 */
package com.cytavel.android.bos.moped.command.bikelock.open;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.lock.BatteryRecordCommand;
import com.cytavel.android.bos.moped.model.api.request.GetElectricBikeChangeBatteryRecordRequest;
import com.cytavel.android.bos.moped.model.api.response.GetElectricBikeChangeBatteryRecordResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryChangeRecordCommand extends AbstractMustLoginApiCommandImpl<GetElectricBikeChangeBatteryRecordResponse>
    implements BatteryRecordCommand {

    /**
     * Query parameters are stored as given and copied unchanged into the request; startTime and
     * endTime are boxed Longs, so a caller can pass null for either.
     */
    private String userGuid;
    private Long startTime;
    private Long endTime;
    private int pageIndex;
    private int pageSize;
    /**
     * Kept here as well as in the base class so the success path can call onBatteryRecordLoaded,
     * which only BatteryRecordCallback declares.
     */
    private BatteryRecordCallback listener;

    public BatteryChangeRecordCommand(Context context, String userGuid, Long startTime, Long endTime, int pageIndex,
        int pageSize,
        BatteryRecordCallback listener) {
        super(context, listener);
        this.userGuid = userGuid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    /**
     * Only response.getData() reaches the listener; the rest of the response is not forwarded.
     */
    protected void deliverRecords(GetElectricBikeChangeBatteryRecordResponse response) {
        AppMethodBeat.i(51275);
        listener.onBatteryRecordLoaded(response.getData());
        AppMethodBeat.o(51275);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback<GetElectricBikeChangeBatteryRecordResponse> callback) {
        AppMethodBeat.i(51274);
        GetElectricBikeChangeBatteryRecordRequest request = new GetElectricBikeChangeBatteryRecordRequest();
        request.setToken(loginInfo.getToken());
        request.setUserGuid(userGuid);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(51274);
    }

    @Override
    protected void onApiSuccess(GetElectricBikeChangeBatteryRecordResponse response) {
        AppMethodBeat.i(51276);
        deliverRecords(response);
        AppMethodBeat.o(51276);
    }
}
