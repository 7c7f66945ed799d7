/*
 * Sends an operate request for one bike within an operation, with its number and position, and
 * reports the outcome to an OperationErrorCallback. callApi fills an OperateBikeRequest with the
 * constructor values, the token, fixed unlock reason, scan type and open-lock type values, and the
 * position type from LocationUtil. It then sends the request to the environment's server URL. A
 * success calls onErrorDismissed. A failure reaches onApiFailed, where handleFailure shows the
 * server's code and message only when the code is above 300.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.model.api.request.putin.OperateBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperateBikeCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.putin.OperationErrorCommand {

    private String operationGuid;

    private String bikeNo;

    private double lat;

    private double lng;

    private boolean force;

    private OperationErrorCallback callback;

    public OperateBikeCommand(Context context, String operationGuid, String bikeNo, double lat, double lng, boolean force, OperationErrorCallback callback) {
        super(context, false, callback);
        this.operationGuid = operationGuid;
        this.bikeNo = bikeNo;
        this.force = force;
        this.lat = lat;
        this.lng = lng;
        this.callback = callback;
    }

    protected void deliverOperateSuccess(EmptyApiResponse response) {
        AppMethodBeat.i(87404);
        callback.onErrorDismissed();
        AppMethodBeat.o(87404);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87403);
        OperateBikeRequest request = new OperateBikeRequest();
        request.setOperationGuid(operationGuid);
        request.setOperationBikeNo(bikeNo);
        request.setLat(lat);
        request.setLng(lng);
        request.setToken(loginInfo.getToken());
        request.setForce(force);
        // These three values are constants sent on every call, independent of the constructor
        // arguments.
        request.setUnlockReason("4");
        request.setScanType(1);
        request.setOpenLockType(0);
        // Read at send time, so the position type reflects LocationUtil's state when callApi runs,
        // not when the command was built.
        request.setPositionType(LocationUtil.getLocationType());
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87403);
    }

    /**
     * Returns true only when a response exists and its code exceeds 300, after showing that code
     * and message. A null response or a code of 300 or less returns false without touching the
     * callback. For example, code 301 leads to showError(301, msg) and returns true, while code
     * 200 returns false.
     */
    protected boolean handleFailure(@Nullable EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(87405);
        boolean result = false;
        if (emptyApiResponse != null) {
            if (emptyApiResponse.getCode() > 300) {
                callback.showError(emptyApiResponse.getCode(), emptyApiResponse.getMsg());
                result = true;
            }
        }
        AppMethodBeat.o(87405);
        return result;
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse apiResponse) {
        AppMethodBeat.i(87406);
        // The cast assumes a failure response, when present, is an EmptyApiResponse. A null passes
        // through the cast and is handled in handleFailure.
        boolean result = handleFailure((EmptyApiResponse) apiResponse);
        AppMethodBeat.o(87406);
        return result;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87407);
        // No response data is used on success; only onErrorDismissed is called.
        deliverOperateSuccess((EmptyApiResponse) apiResponse);
        AppMethodBeat.o(87407);
    }
}
