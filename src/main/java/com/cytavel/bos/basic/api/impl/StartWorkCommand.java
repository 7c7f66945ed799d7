/*
 * Tells the app API that the logged-in user is starting work, by sending a token-only
 * StartWorkRequest to BasicApiModule's app URL. On success, onApiSuccess casts the response to
 * EmptyApiResponse and deliverResult calls onStartWorkSuccess on the listener. Failures are
 * handled by the base class, which also holds the listener.
 */
package com.cytavel.bos.basic.api.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.command.FeedbackCommand;
import com.cytavel.bos.basic.api.command.FeedbackCommand.FeedbackListener;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.basic.api.request.StartWorkRequest;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartWorkCommand
        extends AbstractMustLoginApiCommandImpl
         implements FeedbackCommand {
    private FeedbackListener listener;

    public StartWorkCommand(Context context, FeedbackListener listener) {
        super(context, false, listener);
        this.listener = listener;
    }

    /**
     * The response content is not read; the listener only learns that the call succeeded.
     */
    protected void deliverResult(EmptyApiResponse response) {
        AppMethodBeat.i(102909);
        this.listener.onStartWorkSuccess();
        AppMethodBeat.o(102909);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback callback) {
        AppMethodBeat.i(102908);
        StartWorkRequest request = new StartWorkRequest();
        request.setToken(loginInfo.getToken());
        NetClient.getInstance().request(BasicApiModule.getAppUrl(), request, callback);
        AppMethodBeat.o(102908);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(102910);
        // The cast expects the callback to deliver an EmptyApiResponse for a StartWorkRequest.
        deliverResult((EmptyApiResponse) response);
        AppMethodBeat.o(102910);
    }
}
