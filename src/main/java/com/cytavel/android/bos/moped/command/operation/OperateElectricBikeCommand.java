/*
 * Submits the operation of one electric bike, with its coordinates and a force flag, to the server
 * as a login-gated request and reports the result to an OperationSubmitListener. callApi builds
 * the request from the constructor values plus the token from the LoginInfo the base class
 * provides. Replies come back through onApiSuccess or onApiFailed, which cast to EmptyApiResponse
 * and delegate to handleSuccess or handleFailure. Success calls onSuccess. Failures with a code
 * above 300 call onSubmitResult, and all others return false to the base class without calling the
 * listener.
 */
package com.cytavel.android.bos.moped.command.operation;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationSubmitCommand;
import com.cytavel.android.bos.moped.model.api.request.putelectricbike.OperateElectricBikeRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperateElectricBikeCommand
        extends AbstractMustLoginApiCommandImpl
        implements OperationSubmitCommand {

    private String operationGuid;
    private String bikeNo;
    private double lat;
    private double lng;
    /**
     * Sent unchanged as the request's force field; only the caller decides its value at
     * construction.
     */
    private boolean force;
    private OperationSubmitCommand.OperationSubmitListener callback;

    public OperateElectricBikeCommand(Context context, String operationGuid, String bikeNo, double lat, double lng, boolean force, OperationSubmitCommand.OperationSubmitListener callback) {
        super(context, false, callback);
        this.operationGuid = operationGuid;
        this.bikeNo = bikeNo;
        this.force = force;
        this.lat = lat;
        this.lng = lng;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51320);
        OperateElectricBikeRequest request = new OperateElectricBikeRequest();
        request.setOperationGuid(operationGuid);
        request.setBikeNo(bikeNo);
        request.setLat(lat);
        request.setLng(lng);
        request.setForce(force);
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51320);
    }

    protected void handleSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(51321);
        callback.onSuccess();
        AppMethodBeat.o(51321);
    }

    protected boolean handleFailure(@Nullable EmptyApiResponse failureData) {
        AppMethodBeat.i(51322);
        // Example: code 307 gives onSubmitResult(true, msg), code 301 gives onSubmitResult(false,
        // msg), and code 300 or a null failure skips the listener.
        if (failureData != null && failureData.getCode() > 300) {
            callback.onSubmitResult(failureData.getCode() == 307, failureData.getMsg());
            // Each return path must close its AppMethodBeat entry with the matching id, so o is
            // called before both returns.
            AppMethodBeat.o(51322);
            return true;
        }
        AppMethodBeat.o(51322);
        // Unlike the abandon command, unmatched failures do not reach super.onApiFailed; false is
        // returned directly.
        return false;
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse failureData) {
        AppMethodBeat.i(51323);
        boolean handle = handleFailure((EmptyApiResponse) failureData);
        AppMethodBeat.o(51323);
        return handle;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51324);
        handleSuccess((EmptyApiResponse) baseApiResponse);
        AppMethodBeat.o(51324);
    }

}
