/*
 * Looks up software versions for a set of bike numbers. callApi sends the list and the login token
 * in a SoftVersionRequest to the server URL. On success the response data goes to the
 * HistoryListener as a raw List.
 */
package com.cytavel.android.bos.moped.command.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.common.HistoryCommand;
import com.cytavel.android.bos.moped.model.api.request.SoftVersionRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.SoftVersionResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SoftVersionCommand extends AbstractMustLoginApiCommandImpl implements HistoryCommand {
    /**
     * Stored by reference, so any change the caller makes before callApi runs is what gets sent.
     */
    private List<String> bikeNos;
    private HistoryListener listener;

    public SoftVersionCommand(Context context, List<String> list, HistoryListener historyListener) {
        super(context, historyListener);
        this.bikeNos = list;
        this.listener = historyListener;
    }

    protected void handleSoftVersionResponse(SoftVersionResponse softVersionResponse) {
        AppMethodBeat.i(51222);
        // The raw List cast skips any element type check, and null data reaches the listener as
        // null.
        this.listener.onHistoryLoaded((List) softVersionResponse.getData());
        AppMethodBeat.o(51222);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51221);
        SoftVersionRequest softVersionRequest = new SoftVersionRequest();
        softVersionRequest.setBikeNos(this.bikeNos);
        softVersionRequest.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), softVersionRequest, resultCallback);
        AppMethodBeat.o(51221);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51223);
        handleSoftVersionResponse((SoftVersionResponse) baseApiResponse);
        AppMethodBeat.o(51223);
    }
}
