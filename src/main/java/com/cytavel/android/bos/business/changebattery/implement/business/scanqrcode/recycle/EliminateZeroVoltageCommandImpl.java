/*
 * Sends an EliminateZeroVoltageRequest for one bike and passes the data in the response to a
 * callback. The bike number is fixed at construction. executeWithLogin receives login info from
 * the must-login base, builds the request with its token and the bike number, and sends it through
 * the platform service with the supplied ApiCallback. On success, handleSuccess casts the response
 * and onSuccess forwards its data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request.EliminateZeroVoltageRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.response.EliminateZeroVoltageResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.EliminateZeroVoltageCommand;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EliminateZeroVoltageCommandImpl extends AbstractMustLoginApiCommandImpl implements EliminateZeroVoltageCommand {
    private String bikeNo;
    private EliminateZeroVoltageCommand.Callback callback;

    public EliminateZeroVoltageCommandImpl(Context context, String str, EliminateZeroVoltageCommand.Callback callback) {
        // The callback is passed to the base and also kept here, where onSuccess uses it to
        // deliver the data.
        super(context, callback);
        this.bikeNo = str;
        this.callback = callback;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(107294);
        EliminateZeroVoltageRequest eliminateZeroVoltageRequest = new EliminateZeroVoltageRequest();
        eliminateZeroVoltageRequest.setToken(loginInfo.getToken());
        eliminateZeroVoltageRequest.setBikeNo(this.bikeNo);
        // The endpoint comes from ChangeBatteryConfig.ApiPaths.getApiUrl(), and the reply is
        // delivered through the apiCallback handed in by the caller.
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), eliminateZeroVoltageRequest, apiCallback);
        AppMethodBeat.o(107294);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse basePlatformApiResponse) {
        AppMethodBeat.i(107296);
        // The cast assumes the response for this request is an EliminateZeroVoltageResponse; any
        // other type would throw ClassCastException.
        onSuccess((EliminateZeroVoltageResponse) basePlatformApiResponse);
        AppMethodBeat.o(107296);
    }

    protected void onSuccess(EliminateZeroVoltageResponse eliminateZeroVoltageResponse) {
        AppMethodBeat.i(107295);
        // getData() may be null; EliminateZeroVoltagePresenter, one receiver of this callback,
        // treats a null result like an empty message.
        this.callback.onEliminateZeroVoltageResult(eliminateZeroVoltageResponse.getData());
        AppMethodBeat.o(107295);
    }
}
