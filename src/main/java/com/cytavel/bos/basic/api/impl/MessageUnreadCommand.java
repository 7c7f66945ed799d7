/*
 * Asks the app API whether the logged-in user has unread messages. callApi sends a token-only
 * MessageHasNoReadRequest to BasicApiModule's app URL. On success, onApiSuccess casts the response
 * to BooleanApiResponse, and deliverResult hands its data to the listener's onResult. Failures are
 * left to the base class, which also received the listener.
 */
package com.cytavel.bos.basic.api.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.command.BooleanCommand;
import com.cytavel.bos.basic.api.command.BooleanCommand.BooleanListener;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.basic.api.request.MessageHasNoReadRequest;
import com.cytavel.bos.basic.api.response.BooleanApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageUnreadCommand
        extends AbstractMustLoginApiCommandImpl
         implements BooleanCommand{

    private BooleanListener listener;

    public MessageUnreadCommand(Context context, BooleanListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    protected void deliverResult(BooleanApiResponse response) {
        AppMethodBeat.i(102887);
        // The response data is forwarded without a null check or conversion.
        this.listener.onResult(response.getData());
        AppMethodBeat.o(102887);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback callback) {
        AppMethodBeat.i(102886);
        MessageHasNoReadRequest request = new MessageHasNoReadRequest();
        request.setToken(loginInfo.getToken());
        NetClient.getInstance().request(BasicApiModule.getAppUrl(), request, callback);
        AppMethodBeat.o(102886);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(102888);
        // A response of another type than BooleanApiResponse would throw ClassCastException here.
        deliverResult((BooleanApiResponse) response);
        AppMethodBeat.o(102888);
    }
}
