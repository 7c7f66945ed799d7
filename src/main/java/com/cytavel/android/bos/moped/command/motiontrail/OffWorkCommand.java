/*
 * Sends an off-work request that carries only the login token. When the server answers with an
 * empty response, it calls the listener's onWorkEnded. Apart from the listener it holds no state,
 * so two instances differ only by context and listener.
 */
package com.cytavel.android.bos.moped.command.motiontrail;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.motiontrail.WorkEndCommand;
import com.cytavel.android.bos.moped.model.api.request.motiontrail.OffWorkRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OffWorkCommand extends AbstractMustLoginApiCommandImpl
        implements WorkEndCommand {
    private WorkEndCommand.WorkEndListener listener;

    public OffWorkCommand(Context context, WorkEndCommand
            .WorkEndListener workEndListener) {
        // Uses the base constructor with false, like the other motion-trail commands.
        super(context, false, workEndListener);
        this.listener = workEndListener;
    }

    protected void notifySuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(51353);
        // No response data is passed; the call only signals success.
        this.listener.onWorkEnded();
        AppMethodBeat.o(51353);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51352);
        OffWorkRequest request = new OffWorkRequest();
        // The token is the only value this request carries.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp
                .component().getAppEnvironment().getServerUrl(), request,
                resultCallback);
        AppMethodBeat.o(51352);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51354);
        // Any reply that is not an EmptyApiResponse makes this cast throw.
        notifySuccess((EmptyApiResponse) response);
        AppMethodBeat.o(51354);
    }
}
