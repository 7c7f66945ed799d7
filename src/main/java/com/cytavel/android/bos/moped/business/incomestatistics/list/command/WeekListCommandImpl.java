/*
 * Fetches the weekly income list for one user and city through the login-guarded command base. The
 * base hands login info to callApi, which builds a request with the token and the constructor's
 * user and city GUIDs and sends it to the configured server URL. A successful reply arrives in
 * onApiSuccess, is cast to the week-list response and passed to the callback through notifyResult.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.incomestatistics.model.request.MopedIncomeWeekListDataRequest;
import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.MopedIncomeWeekListDataRespones;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WeekListCommandImpl extends AbstractMustLoginApiCommandImpl
        implements WeekListCommandContract {

    private WeekListCommandContract.WeekListCallback callback;
    private String userGuid;
    private String cityGuid;

    public WeekListCommandImpl(Context context, String cityGuid,
                               String userGuid, WeekListCommandContract.WeekListCallback callback) {
        super(context, callback);
        this.cityGuid = cityGuid;
        this.userGuid = userGuid;
        this.callback = callback;
    }

    /**
     * Delivery is skipped when no callback was supplied, so a null callback is tolerated.
     */
    protected void notifyResult(MopedIncomeWeekListDataRespones respones) {
        AppMethodBeat.i(44442);
        if (callback != null) {
            callback.onWeekListLoaded(respones);
        }
        AppMethodBeat.o(44442);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(44441);
        MopedIncomeWeekListDataRequest request = new MopedIncomeWeekListDataRequest();
        request.setToken(loginInfo.getToken());
        request.setUserGuid(userGuid);
        request.setCityGuid(cityGuid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(44441);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(44443);
        // The cast expects the reply to this request to be parsed as the week-list response type;
        // any other type would throw ClassCastException.
        MopedIncomeWeekListDataRespones anSwer = (MopedIncomeWeekListDataRespones) response;
        notifyResult(anSwer);
        AppMethodBeat.o(44443);
    }
}
