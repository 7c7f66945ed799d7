/*
 * Network command for the cheat check. The base class supplies login info to callApi, which sends
 * a token-only request to the configured server URL. A successful response is cast to
 * MopedCheatCheckReponse and handed to the listener's onCheckResult. The same listener is also
 * given to the base class.
 */
package com.cytavel.android.bos.moped.checkcheat.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.checkcheat.model.request.MopedCheatCheckRequest;
import com.cytavel.android.bos.moped.checkcheat.model.respones.MopedCheatCheckReponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheatCheckApiCommand extends AbstractMustLoginApiCommandImpl implements CheatCheckCommand {

    private CheatCheckListener listener;

    public CheatCheckApiCommand(Context context, CheatCheckListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    /**
     * A null response is dropped without calling the listener.
     */
    protected void notifyResult(MopedCheatCheckReponse reponse) {
        AppMethodBeat.i(51179);
        if (reponse != null) {
            listener.onCheckResult(reponse);
        }
        AppMethodBeat.o(51179);
    }

    @Override
    protected void callApi(LoginInfo loginInfo2, ResultCallback callback) {
        AppMethodBeat.i(51178);
        MopedCheatCheckRequest request = new MopedCheatCheckRequest();
        // The token is the only field set on the request.
        request.setToken(loginInfo2.getToken());

        // The result comes back through the callback that the base class passed in.
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(51178);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(51180);
        // Assumes the success response is a MopedCheatCheckReponse; any other type throws
        // ClassCastException here.
        MopedCheatCheckReponse mopedCheatCheckReponse = (MopedCheatCheckReponse) response;
        notifyResult(mopedCheatCheckReponse);
        AppMethodBeat.o(51180);
    }
}
