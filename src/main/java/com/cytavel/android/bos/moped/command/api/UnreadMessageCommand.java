/*
 * Asks whether unread messages exist. callApi sends a MessageHasNoReadRequest that carries only
 * the login token. On success the boolean in the response goes to the BooleanListener through
 * onStatusChanged.
 */
package com.cytavel.android.bos.moped.command.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.common.BooleanCommand;
import com.cytavel.android.bos.moped.model.api.request.MessageHasNoReadRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.BooleanApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UnreadMessageCommand extends AbstractMustLoginApiCommandImpl implements BooleanCommand {
    private BooleanListener listener;

    public UnreadMessageCommand(Context context, BooleanListener booleanListener) {
        super(context, booleanListener);
        this.listener = booleanListener;
    }

    protected void handleUnreadResponse(BooleanApiResponse booleanApiResponse) {
        AppMethodBeat.i(51219);
        // The Boolean data is unboxed, so the response must carry a non-null value for the
        // listener to be called.
        this.listener.onStatusChanged(booleanApiResponse.getData().booleanValue());
        AppMethodBeat.o(51219);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51218);
        MessageHasNoReadRequest messageHasNoReadRequest = new MessageHasNoReadRequest();
        messageHasNoReadRequest.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), messageHasNoReadRequest, resultCallback);
        AppMethodBeat.o(51218);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51220);
        handleUnreadResponse((BooleanApiResponse) baseApiResponse);
        AppMethodBeat.o(51220);
    }
}
