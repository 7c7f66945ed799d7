/*
 * Sends one bike number in an EliminateZeroVoltageRequest to the API URL through a login-requiring
 * command. callApi attaches the session token from LoginInfo. The base class routes the reply, and
 * onApiSuccess casts it and calls notifyResult, which hands the response data to
 * onEliminateResult.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markops;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.EliminateZeroVoltageRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.EliminateZeroVoltageResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkEliminateZeroVoltageResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EliminateZeroVoltageCommand extends AbstractMustLoginApiCommandImpl {

    /**
     * Failures go through the inherited callback because onApiFailed is not overridden; only
     * successes arrive via onEliminateResult.
     */
    public interface EliminateZeroVoltageCallback extends MustLoginApiCallback {
        void onEliminateResult(ElectricBikeMarkEliminateZeroVoltageResult result);
    }

    private String bikeNo;
    private EliminateZeroVoltageCallback callback;

    public EliminateZeroVoltageCommand(Context context, String bikeNo, EliminateZeroVoltageCallback callback) {
        super(context, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(43622);
        EliminateZeroVoltageRequest request = new EliminateZeroVoltageRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(43622);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(43624);
        notifyResult((EliminateZeroVoltageResponse) apiResponse);
        AppMethodBeat.o(43624);
    }

    protected void notifyResult(EliminateZeroVoltageResponse response) {
        AppMethodBeat.i(43623);
        // Expects a non-null response, since getData is called on it directly.
        callback.onEliminateResult(response.getData());
        AppMethodBeat.o(43623);
    }
}
