/*
 * Marks one message as read. callApi builds a MessageReadMessageRequest from the login token and
 * the stored guid and sends it to the server URL. On success the response body is ignored and the
 * listener gets back the same guid, so the caller can tell which message the call was for.
 */
package com.cytavel.android.bos.moped.command.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.common.TextCommand;
import com.cytavel.android.bos.moped.model.api.request.MessageReadMessageRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageReadCommand extends AbstractMustLoginApiCommandImpl implements TextCommand {
    private String guid;
    private TextListener listener;

    public MessageReadCommand(Context context, TextListener textListener, String str) {
        // Uses the three-argument base constructor with false, while the other commands here pass
        // only the context and the listener.
        super(context, false, textListener);
        this.listener = textListener;
        this.guid = str;
    }

    protected void handleReadResponse(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(51241);
        // Passes the stored guid rather than anything from the empty response, so the listener
        // learns which message was marked.
        this.listener.onTextLoaded(this.guid);
        AppMethodBeat.o(51241);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51240);
        MessageReadMessageRequest messageReadMessageRequest = new MessageReadMessageRequest();
        messageReadMessageRequest.setToken(loginInfo.getToken());
        messageReadMessageRequest.setGuid(this.guid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), messageReadMessageRequest, resultCallback);
        AppMethodBeat.o(51240);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51242);
        handleReadResponse((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(51242);
    }
}
