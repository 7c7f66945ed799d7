/*
 * Fetches the logged-in user's on-work time from the app API. The base class calls callApi with
 * the current LoginInfo. callApi sends a token-only GetOnWorkTimeRequest to BasicApiModule's app
 * URL, using the callback the base class supplies. On success, onApiSuccess casts the response and
 * passes its data to the listener.
 */
package com.cytavel.bos.basic.api.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.basic.api.request.GetOnWorkTimeRequest;
import com.cytavel.bos.basic.api.response.GetOnWorkTimeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOnWorkTimeCommand
        extends AbstractMustLoginApiCommandImpl
         implements com.cytavel.bos.basic.api.command.GetOnWorkTimeCommand{

    /**
     * Kept with its specific listener type so onWorkTime can be called without a cast.
     */
    private com.cytavel.bos.basic.api.command.GetOnWorkTimeCommand.GetOnWorkTimeListener listener;

    public GetOnWorkTimeCommand(Context context, com.cytavel.bos.basic.api.command.GetOnWorkTimeCommand.GetOnWorkTimeListener listener) {
        // The listener goes to the base class as well; the false flag's effect is defined there.
        super(context, false, listener);
        this.listener = listener;
    }

    protected void deliverResult(GetOnWorkTimeResponse response) {
        AppMethodBeat.i(102895);
        // The data is forwarded unchanged, so a null payload reaches the listener as null.
        this.listener.onWorkTime(response.getData());
        AppMethodBeat.o(102895);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback callback) {
        AppMethodBeat.i(102894);
        GetOnWorkTimeRequest request = new GetOnWorkTimeRequest();
        request.setToken(loginInfo.getToken());
        NetClient.getInstance().request(BasicApiModule.getAppUrl(), request, callback);
        AppMethodBeat.o(102894);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(102896);
        // The cast relies on the callback delivering the response type matching
        // GetOnWorkTimeRequest; any other type throws ClassCastException.
        deliverResult((GetOnWorkTimeResponse) response);
        AppMethodBeat.o(102896);
    }
}
