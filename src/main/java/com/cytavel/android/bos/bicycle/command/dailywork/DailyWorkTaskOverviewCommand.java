/*
 * Loads the daily-work task overview for a city, optionally narrowed by grid, history date, fault
 * types and process modes, and reports it through a DailyWorkInfoCallback. callApi adds to the
 * request only the optional filter fields that are set, then sends it through the app's network
 * client to the environment's API URL. The reply takes one of two paths. On success the overview
 * data goes to onDailyWorkInfoLoaded, and on failure onApiFailed passes the possibly null response
 * to handleTaskFailure, which may report an empty result.
 */
package com.cytavel.android.bos.bicycle.command.dailywork;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.dailywork.DailyWorkInfoCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.dailywork.DailyWorkInfoCommand.DailyWorkInfoCallback;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkTaskStatus;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.DailyWorkTaskGridOverviewRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridTaskResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.raizlabs.android.dbflow.annotation.NotNull;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DailyWorkTaskOverviewCommand extends AbstractMustLoginApiCommandImpl implements DailyWorkInfoCommand {

    /**
     * Marked NotNull at the constructor; callApi reads it without a null check, so a null filter
     * throws NullPointerException when the request is built.
     */
    private DailyWorkFilter filter;
    private DailyWorkInfoCallback listener;

    public DailyWorkTaskOverviewCommand(Context context,
                                        @NotNull DailyWorkFilter filter,
                                        DailyWorkInfoCallback listener) {
        super(context, listener);
        this.filter = filter;
        this.listener = listener;
    }

    protected void handleTaskResponse(DailyWorkGridTaskResponse response) {
        AppMethodBeat.i(87180);
        listener.onDailyWorkInfoLoaded(response.getData());
        AppMethodBeat.o(87180);
    }

    /**
     * Returns false in every case. Its only effect is the empty signal, and a null response skips
     * even that: code 302 gives onDailyWorkInfoEmpty and then false, while any other code gives
     * false alone.
     */
    protected boolean handleTaskFailure(@Nullable DailyWorkGridTaskResponse apiResponse) {
        AppMethodBeat.i(87181);
        // response code 302 is passed on to the listener
        if (apiResponse != null && apiResponse.getCode() == 302) {
            listener.onDailyWorkInfoEmpty();
        }
        AppMethodBeat.o(87181);
        return false;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87179);
        DailyWorkTaskGridOverviewRequest request = new DailyWorkTaskGridOverviewRequest();
        request.setCityGuid(filter.getCityGuid());
        // Grid guid and history date are optional: TextUtils.isEmpty is true for null or an empty
        // string, and then the field is left unset instead of sent blank.
        if(!TextUtils.isEmpty(filter.getGridGuid())){
            request.setGridGuid(filter.getGridGuid());
        }
        if(!TextUtils.isEmpty(filter.getHistoryDate())){
            request.setHistoryDate(filter.getHistoryDate());
        }
        if (!CollectionUtils.isEmpty(filter.getFaultType())) {
            request.setFaultType(filter.getFaultType());
        }
        if (!CollectionUtils.isEmpty(filter.getProcessMode())) {
            request.setProcessMode(filter.getProcessMode());
        }
        // the process type is only sent for finished tasks
        if(filter.getTaskStatus() == DailyWorkTaskStatus.DONE.getCode()){
            request.setProcessType(filter.getProcessType());
        }
        // Task status is always sent, after the DONE check above has used it to decide on the
        // process type.
        request.setTaskStatus(filter.getTaskStatus());
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(),
                        request,
                        callback);
        AppMethodBeat.o(87179);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse apiResponse) {
        AppMethodBeat.i(87182);
        // A null response passes the cast as null, which handleTaskFailure allows for; a non-null
        // one must be a DailyWorkGridTaskResponse.
        boolean b = handleTaskFailure((DailyWorkGridTaskResponse) apiResponse);
        AppMethodBeat.o(87182);
        return b;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87183);
        // Expects a DailyWorkGridTaskResponse; another subtype would throw ClassCastException.
        handleTaskResponse((DailyWorkGridTaskResponse) apiResponse);
        AppMethodBeat.o(87183);
    }

}
