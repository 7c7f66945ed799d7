/*
 * Sends the finish request for one electric-bike operation task, identified by its guid, with the
 * token of the logged-in user. The must-login base class supplies the LoginInfo to callApi and
 * later calls onApiSuccess with the server reply. Only the success path is handled here, and it
 * reaches the caller as a bare onFinished with no data. The same callback object is also handed to
 * the base constructor as its MustLoginApiCallback.
 */
package com.cytavel.android.bos.scenicspot.business.transport.taketask.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.FinishOperationElectricTaskRequest;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.command.callback.FinishTaskCallbacks;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishElectricTaskCommand
        extends AbstractMustLoginApiCommandImpl
        implements FinishTaskCallbacks {
    private String guid;
    private FinishTaskCallbacks.FinishCallback callback;

    public FinishElectricTaskCommand(Context context, String guid, FinishTaskCallbacks.FinishCallback callback) {
        super(context, false, callback);
        this.guid = guid;
        this.callback = callback;
    }

    /**
     * The response body is ignored; only the fact that the request succeeded is passed on.
     */
    protected void notifyFinished(ObjectApiResponse response) {
        AppMethodBeat.i(3579);
        this.callback.onFinished();
        AppMethodBeat.o(3579);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback) {
        AppMethodBeat.i(3578);
        FinishOperationElectricTaskRequest request = new FinishOperationElectricTaskRequest();
        request.setGuid(this.guid);
        request.setToken(loginInfo.getToken());

        // The request goes to the server URL of the current app environment, and the reply comes
        // back through the responseCallback that the base class passed in.
        ScenicspotApp.component().getNetClient().send(ScenicspotApp
                .component().getAppEnvironment().getServerUrl(), request, responseCallback);
        AppMethodBeat.o(3578);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(3580);
        notifyFinished((ObjectApiResponse) response);
        AppMethodBeat.o(3580);
    }
}
