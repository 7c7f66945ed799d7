/*
 * Sends a start-work request that carries only the login token. On an empty success response, it
 * calls onWorkRefreshed on its listener. The class sends StartWorkRequest but implements
 * WorkRefreshCommand, so callers reach it through that interface and listen for a refresh, not a
 * start.
 */
package com.cytavel.android.bos.moped.command.motiontrail;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.motiontrail.WorkRefreshCommand;
import com.cytavel.android.bos.moped.model.api.request.motiontrail.StartWorkRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartWorkCommand extends AbstractMustLoginApiCommandImpl
        implements WorkRefreshCommand {
    private WorkRefreshCommand.WorkRefreshListener listener;

    public StartWorkCommand(Context context, WorkRefreshCommand
            .WorkRefreshListener workRefreshListener) {
        // Uses the base constructor with false, like the other motion-trail commands.
        super(context, false, workRefreshListener);
        this.listener = workRefreshListener;
    }

    protected void notifySuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(51356);
        // The empty response carries nothing, so the listener gets no arguments.
        this.listener.onWorkRefreshed();
        AppMethodBeat.o(51356);
    }

    @Override
    protected void callApi(LoginInfo loginInfo,
            ResultCallback resultCallback) {
        AppMethodBeat.i(51355);
        StartWorkRequest request = new StartWorkRequest();
        // The token is the only value this request carries.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp
                .component().getAppEnvironment().getServerUrl(), request,
                resultCallback);
        AppMethodBeat.o(51355);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51357);
        // Any reply that is not an EmptyApiResponse makes this cast throw.
        notifySuccess((EmptyApiResponse) response);
        AppMethodBeat.o(51357);
    }
}
