/*
 * Tells the app API that the logged-in user is going off work, by sending a token-only
 * OffWorkRequest to BasicApiModule's app URL. On success, onApiSuccess casts the response to
 * EmptyApiResponse and deliverResult calls the listener's checkUserBeforeGesture. Failure handling
 * is left to the base class.
 */
package com.cytavel.bos.basic.api.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.bos.basic.api.BasicApiModule;
import com.cytavel.bos.basic.api.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.bos.basic.api.command.EmptyCommand;
import com.cytavel.bos.basic.api.command.EmptyCommand.EmptyListener;
import com.cytavel.bos.basic.api.net.NetClient;
import com.cytavel.bos.basic.api.request.OffWorkRequest;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OffWorkCommand
        extends AbstractMustLoginApiCommandImpl
         implements EmptyCommand {

    private EmptyListener listener;

    public OffWorkCommand(Context context, EmptyListener listener) {
        // The false flag's effect is defined in the base class; StartWorkCommand and
        // GetOnWorkTimeCommand pass it too.
        super(context, false, listener);
        this.listener = listener;
    }

    /**
     * The response carries nothing this method reads; only the fact of success reaches the
     * listener.
     */
    protected void deliverResult(EmptyApiResponse response) {
        AppMethodBeat.i(102906);
        this.listener.checkUserBeforeGesture();
        AppMethodBeat.o(102906);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, NetCallback callback) {
        AppMethodBeat.i(102905);
        OffWorkRequest request = new OffWorkRequest();
        request.setToken(loginInfo.getToken());
        NetClient.getInstance().request(BasicApiModule.getAppUrl(), request, callback);
        AppMethodBeat.o(102905);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(102907);
        deliverResult((EmptyApiResponse) response);
        AppMethodBeat.o(102907);
    }
}
