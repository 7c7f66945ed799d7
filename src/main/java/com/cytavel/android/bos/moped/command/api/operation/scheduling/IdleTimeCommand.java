/*
 * Requests the idle time of one bike with the login token and hands the returned data to an
 * IdleTimeCallback. The class name matches the interface it implements, so that interface is
 * referenced by its full package name. callApi fills an ElectricBikeScheduleGetIdleTimeRequest
 * with the token and bike number and sends it to the server URL. onApiSuccess narrows the reply to
 * ElectricBikeScheduleGetIdleTimeResponse, and handleSuccess forwards getData() to
 * onIdleTimeLoaded.
 */
package com.cytavel.android.bos.moped.command.api.operation.scheduling;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.IdleTimeCommand.IdleTimeCallback;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.model.api.request.ElectricBikeScheduleGetIdleTimeRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.ElectricBikeScheduleGetIdleTimeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class IdleTimeCommand extends AbstractMustLoginApiCommandImpl implements
    com.cytavel.android.bos.moped.command.inter.business.scheduling.IdleTimeCommand {

    private IdleTimeCallback listener;
    /**
     * Bike number captured at construction; every callApi run sends this same value.
     */
    private String bikeNo;

    public IdleTimeCommand(Context context, String bikeNo, IdleTimeCallback listener) {
        // Uses the two-argument super constructor, without the false flag passed by the lock and
        // scheduling commands.
        super(context, listener);
        this.listener = listener;
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51412);
        ElectricBikeScheduleGetIdleTimeRequest request = new ElectricBikeScheduleGetIdleTimeRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51412);
    }

    protected void handleSuccess(ElectricBikeScheduleGetIdleTimeResponse response) {
        AppMethodBeat.i(51413);
        listener.onIdleTimeLoaded(response.getData());
        AppMethodBeat.o(51413);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51414);
        handleSuccess((ElectricBikeScheduleGetIdleTimeResponse) baseApiResponse);
        AppMethodBeat.o(51414);
    }

}
