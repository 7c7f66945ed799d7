/*
 * Confirms an operation task batch, identified by its batch GUID, through a login-gated API
 * request and tells an OperationDetailListener when the server accepts it. The base class calls
 * callApi with the current LoginInfo, then passes the reply to onApiSuccess. onApiSuccess casts it
 * to ConfirmOperationTaskResponse and hands it to handleSuccess. No failure override exists here,
 * so error replies are handled entirely by the base class.
 */
package com.cytavel.android.bos.moped.command.operation;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationDetailCommand;
import com.cytavel.android.bos.moped.model.api.request.ConfirmOperationTaskRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.ConfirmOperationTaskResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ConfirmOperationTaskCommand
        extends AbstractMustLoginApiCommandImpl
        implements OperationDetailCommand {

    /**
     * Typed as the specific listener so onDetailsEmpty can be called; the same object is also
     * given to the base constructor.
     */
    private OperationDetailCommand.OperationDetailListener callback;

    private String batchGuid;

    public ConfirmOperationTaskCommand(Context context, String batchGuid, OperationDetailCommand.OperationDetailListener callback) {
        super(context, false, callback);
        this.callback = callback;
        this.batchGuid = batchGuid;
    }

    @Override
    protected void callApi(LoginInfo login, ResultCallback resultCallback) {
        AppMethodBeat.i(51311);
        ConfirmOperationTaskRequest request = new ConfirmOperationTaskRequest();
        request.setToken(login.getToken());
        // batchGuid is sent exactly as given to the constructor; nothing checks it for null or
        // empty before the request.
        request.setBatchGuid(batchGuid);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51311);
    }

    protected void handleSuccess(ConfirmOperationTaskResponse data) {
        AppMethodBeat.i(51312);
        // The response contents are ignored; success is reported only through onDetailsEmpty.
        callback.onDetailsEmpty();
        AppMethodBeat.o(51312);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51313);
        handleSuccess((ConfirmOperationTaskResponse) baseApiResponse);
        AppMethodBeat.o(51313);
    }

}
