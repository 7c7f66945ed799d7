/*
 * Sends a login-gated request to abandon the operation of one bike within an operation batch and
 * reports the outcome to an OperationBatchListener. The base class supplies the LoginInfo to
 * callApi and later routes the server reply to onApiSuccess or onApiFailed. Those overrides cast
 * the reply to EmptyApiResponse and delegate to handleSuccess or handleFailure. A successful reply
 * yields onCancelled, a failure with code 315 yields onErrorMessage, and every other failure goes
 * back to the base class's handling.
 */
package com.cytavel.android.bos.moped.command.operation;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationBatchCommand;
import com.cytavel.android.bos.moped.model.api.request.putelectricbike.AbandonOperateElectricBikeRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AbandonOperationCommand
        extends AbstractMustLoginApiCommandImpl
        implements OperationBatchCommand {

    private String operationGuid;
    private String bikeNo;
    /**
     * Typed as the specific listener so onCancelled and onErrorMessage can be called; the same
     * object is also handed to the base constructor.
     */
    private OperationBatchCommand.OperationBatchListener callback;

    public AbandonOperationCommand(Context context, String operationGuid, String bikeNo, OperationBatchCommand.OperationBatchListener callback) {
        super(context, false, callback);
        this.operationGuid = operationGuid;
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51306);
        AbandonOperateElectricBikeRequest request = new AbandonOperateElectricBikeRequest();
        request.setOperationGuid(operationGuid);
        request.setBikeNo(bikeNo);
        // The token is read at call time from the LoginInfo passed in, rather than stored on the
        // command.
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51306);
    }

    protected void handleSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51307);
        // The response body is not read; success is passed on only as a cancellation.
        callback.onCancelled();
        AppMethodBeat.o(51307);
    }

    protected boolean handleFailure(@Nullable EmptyApiResponse failureData) {
        AppMethodBeat.i(51308);
        boolean result;
        // A null failure, or any code other than 315, skips the listener and falls to the base
        // handling.
        if (failureData != null && failureData.getCode() == 315) {
            callback.onErrorMessage(failureData.getMsg());
            result = true;
        } else {
            // Calls super.onApiFailed explicitly, because an unqualified onApiFailed would
            // dispatch back to this class's override and recurse into handleFailure without end.
            result = super.onApiFailed(failureData);
        }
        AppMethodBeat.o(51308);
        return result;
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse failureData) {
        AppMethodBeat.i(51309);
        // A null failureData casts to null without error and reaches the null check in
        // handleFailure.
        boolean handle = handleFailure((EmptyApiResponse) failureData);
        AppMethodBeat.o(51309);
        return handle;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51310);
        handleSuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(51310);
    }
}
