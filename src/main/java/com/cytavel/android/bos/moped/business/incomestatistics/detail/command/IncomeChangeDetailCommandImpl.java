/*
 * Fetches the change-detail list for one handwork salary guid. callApi puts the login token and
 * the guid into a detail request and sends it through the app's net client to the environment's
 * API URL. onApiSuccess casts the returned response to the detail response type and passes its
 * data list to the callback. The callback goes to the base constructor and is also held in this
 * object's own field, which is what onDetailLoaded is called on.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.detail.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.incomestatistics.model.request.MopedIncomeChangeDetailDataRequest;
import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.MopedIncomeChangeDetailDataRespones;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Sends one detail request for the guid given at construction and reports the resulting list
 * through Callback.
 */
public class IncomeChangeDetailCommandImpl extends AbstractMustLoginApiCommandImpl implements IncomeChangeDetailCommand {

    /**
     * Fixed at construction, so every request this command sends carries the same guid.
     */
    private String handworkSalaryGuid;
    private Callback callback;

    public IncomeChangeDetailCommandImpl(Context context, String handworkSalaryGuid, Callback callback) {
        super(context, callback);
        this.handworkSalaryGuid = handworkSalaryGuid;
        this.callback = callback;
    }
    protected void handleResponse(MopedIncomeChangeDetailDataRespones incomeDayListDataRespones) {
        AppMethodBeat.i(44417);
        // A null response produces no onDetailLoaded call, so the caller hears nothing back from
        // this path.
        if (incomeDayListDataRespones != null) {
            callback.onDetailLoaded((List) incomeDayListDataRespones.getData());
        }
        AppMethodBeat.o(44417);
    }
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(44416);

        MopedIncomeChangeDetailDataRequest request = new MopedIncomeChangeDetailDataRequest();
        request.setToken(loginInfo.getToken());
        request.setHandworkSalaryGuid(handworkSalaryGuid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, resultCallback);
        AppMethodBeat.o(44416);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(44418);
        // The cast requires the response for this request to be a
        // MopedIncomeChangeDetailDataRespones; any other type throws ClassCastException here.
        handleResponse((MopedIncomeChangeDetailDataRespones)baseApiResponse);
        AppMethodBeat.o(44418);
    }
}
