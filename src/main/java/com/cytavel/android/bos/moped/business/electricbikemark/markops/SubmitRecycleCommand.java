/*
 * Sends a SubmitRecycleRequest carrying the address, bike number, coordinates, mark type and
 * session token to the API URL. On success the response data goes to onSubmitSuccess. On failure,
 * codes 603, 604 and 605 are reported through onSubmitFailed with the server message, and any
 * other failure, including a null response, falls back to the base class handling.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markops;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.model.request.SubmitRecycleRequest;
import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.SubmitRecycleResponse;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.SubmitRecycleResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitRecycleCommand extends AbstractMustLoginApiCommandImpl {
    /**
     * One callback receives both the success data and the selected failure codes.
     */
    public interface SubmitRecycleCallback extends MustLoginApiCallback {
        void onSubmitSuccess(SubmitRecycleResult result);
        void onSubmitFailed(String errorMessage);
    }

    private String address;
    private String bikeNo;
    private double latitude;
    private double longitude;
    private int markType;
    private SubmitRecycleCallback callback;

    public SubmitRecycleCommand(Context context, String address, String bikeNo, double latitude, double longitude, int markType, SubmitRecycleCallback callback) {
        super(context, callback);

        this.address = address;
        this.bikeNo = bikeNo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.markType = markType;
        this.callback = callback;
    }

    /**
     * The callback parameter is the network ResultCallback, not the SubmitRecycleCallback field it
     * shadows.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(43625);
        SubmitRecycleRequest request = new SubmitRecycleRequest();
        request.setToken(loginInfo.getToken());
        request.setAddress(this.address);
        request.setBikeNo(this.bikeNo);
        request.setLat(this.latitude);
        request.setLng(this.longitude);
        request.setMarkType(this.markType);

        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getApiUrl(), request, callback);
        AppMethodBeat.o(43625);
    }

    @Override
    protected boolean onApiFailed(@Nullable BaseApiResponse apiResponse) {
        AppMethodBeat.i(43628);
        boolean flag = handleRecycleError((SubmitRecycleResponse) apiResponse);
        AppMethodBeat.o(43628);
        return flag;
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(43629);
        notifyResult((SubmitRecycleResponse) apiResponse);
        AppMethodBeat.o(43629);
    }

    protected void notifyResult(SubmitRecycleResponse response) {
        AppMethodBeat.i(43626);
        callback.onSubmitSuccess(response.getData());
        AppMethodBeat.o(43626);
    }

    /**
     * For example, code 604 with message m calls onSubmitFailed(m) and returns true. Code 500, or
     * a null response, goes to super.onApiFailed, and that method's result is returned unchanged.
     */
    protected boolean handleRecycleError(@Nullable SubmitRecycleResponse response) {
        AppMethodBeat.i(43627);
        boolean result;

        // Codes 603-605 are passed to the callback as a message; others use the default handling
        if (response != null && (response.getCode() == 605 || response.getCode() == 604 || response.getCode() == 603)) {
            callback.onSubmitFailed(response.getMsg());
            result = true;
        } else {
            // The null check in the condition comes first, so a null response never reaches
            // getCode and is handled here.
            result = super.onApiFailed(response);
        }
        AppMethodBeat.o(43627);
        return result;
    }
}
