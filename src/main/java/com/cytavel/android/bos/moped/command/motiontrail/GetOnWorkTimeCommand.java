/*
 * Asks the server for the on-work time tied to the login token and passes the returned data to a
 * listener. The request carries only the token. callApi sends it to the server URL from the app
 * environment, and onApiSuccess casts the reply to GetOnWorkTimeResponse before notifySuccess
 * forwards getData().
 */
package com.cytavel.android.bos.moped.command.motiontrail;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.motiontrail.WorkTimeCommand;
import com.cytavel.android.bos.moped.model.api.request.motiontrail.GetOnWorkTimeRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.motiontrail.GetOnWorkTimeResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOnWorkTimeCommand extends AbstractMustLoginApiCommandImpl
        implements WorkTimeCommand {
    /**
     * This typed copy of the listener is what allows the call to onWorkTimeLoaded.
     */
    private WorkTimeCommand.WorkTimeListener listener;

    public GetOnWorkTimeCommand(Context context, WorkTimeCommand
            .WorkTimeListener workTimeListener) {
        super(context, false, workTimeListener);
        this.listener = workTimeListener;
    }

    protected void notifySuccess(GetOnWorkTimeResponse
            getOnWorkTimeResponse) {
        AppMethodBeat.i(51350);
        // Only the response's data reaches the listener.
        this.listener.onWorkTimeLoaded(getOnWorkTimeResponse.getData());
        AppMethodBeat.o(51350);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51349);
        GetOnWorkTimeRequest request =
                new GetOnWorkTimeRequest();
        // The token is the only value this request carries.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp
                .component().getAppEnvironment().getServerUrl(),
                request, resultCallback);
        AppMethodBeat.o(51349);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51351);
        // Any reply that is not a GetOnWorkTimeResponse makes this cast throw.
        notifySuccess((GetOnWorkTimeResponse) response);
        AppMethodBeat.o(51351);
    }
}
