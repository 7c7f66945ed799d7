/*
 * Sends a CheckBikeRepeatMarkRequest for one bike, mark type and city, and hands the response data
 * to a CheckBikeRepeatMarkCallback. callApi receives the login info, and its token goes into the
 * request alongside markType, bikeNo and cityGuid. On success, onApiSuccess casts the response,
 * and notifyResult forwards its data to onCheckResult.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.presenter.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.CheckBikeRepeatMarkRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.markops.CheckBikeRepeatMarkCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.CheckBikeRepeatMarkResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeRepeatMarkApi extends AbstractMustLoginApiCommandImpl
        implements CheckBikeRepeatMarkCommand {
    private int markType;
    private String bikeNo;
    private String cityGuid;
    /**
     * Kept with its specific type so notifyResult can call onCheckResult. The same object is also
     * handed to the base constructor.
     */
    private CheckBikeRepeatMarkCommand.CheckBikeRepeatMarkCallback callback;

    public CheckBikeRepeatMarkApi(Context context, int markType, String bikeNo, String cityGuid, CheckBikeRepeatMarkCommand.CheckBikeRepeatMarkCallback callback) {
        super(context, callback);
        this.markType = markType;
        this.bikeNo = bikeNo;
        this.cityGuid = cityGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(43619);
        CheckBikeRepeatMarkRequest request = new CheckBikeRepeatMarkRequest();
        request.setMarkType(markType);
        request.setBikeNo(bikeNo);
        request.setCityGuid(cityGuid);
        request.setToken(loginInfo.getToken());

        // The request goes to the environment's API URL through the shared net client, and the
        // reply is delivered to the ResultCallback given to this method.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(43619);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(43621);
        // The cast requires a CheckBikeRepeatMarkResponse; a response of any other type throws
        // ClassCastException.
        notifyResult((CheckBikeRepeatMarkResponse) apiResponse);
        AppMethodBeat.o(43621);
    }

    /**
     * Protected so a subclass can change how the result is delivered. The data object is passed to
     * the callback as returned, without checks.
     */
    protected void notifyResult(CheckBikeRepeatMarkResponse response) {
        AppMethodBeat.i(43620);
        callback.onCheckResult(response.getData());
        AppMethodBeat.o(43620);
    }
}
