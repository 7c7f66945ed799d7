/*
 * Finishes an electric-bike operation task batch through a login-gated API request and signals an
 * OperationEmptyListener on success. The base class supplies LoginInfo to callApi. onApiSuccess
 * casts the reply to EmptyApiResponse before handleSuccess calls onLoadEmpty. Failures are not
 * overridden and fall through to the base class.
 */
package com.cytavel.android.bos.moped.command.operation;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationEmptyCommand;
import com.cytavel.android.bos.moped.model.api.request.putelectricbike.FinishOperationElectricTaskRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishOperationTaskCommand
        extends AbstractMustLoginApiCommandImpl
        implements OperationEmptyCommand {

    private String batchGuid;

    /**
     * Typed as the specific listener so onLoadEmpty can be called; the same object is also passed
     * to the base constructor.
     */
    private OperationEmptyCommand.OperationEmptyListener callback;

    public FinishOperationTaskCommand(Context context, String batchGuid, OperationEmptyCommand.OperationEmptyListener callback) {
        super(context, false, callback);
        this.batchGuid = batchGuid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51314);
        FinishOperationElectricTaskRequest request = new FinishOperationElectricTaskRequest();
        request.setBatchGuid(batchGuid);
        // The token comes from the LoginInfo supplied at call time rather than from a field of the
        // command.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51314);
    }

    protected void handleSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51315);
        // The EmptyApiResponse carries nothing used here; only the fact of success is passed on.
        callback.onLoadEmpty();
        AppMethodBeat.o(51315);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51316);
        handleSuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(51316);
    }

}
