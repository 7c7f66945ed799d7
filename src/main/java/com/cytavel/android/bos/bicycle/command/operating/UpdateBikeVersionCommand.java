/*
 * Asks the server to update the version record of one bike and reports success to a
 * BikeFinishCallback. callApi sends an UpdateBikeVersionRequest with the login token and bike
 * number through the app's network client. onApiSuccess casts the reply to EmptyApiResponse.
 * handleSuccess then calls onBikeFinished without reading the reply.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeFinishView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.UpdateBikeVersionRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 更新车辆版本
 */

public class UpdateBikeVersionCommand extends AbstractMustLoginApiCommandImpl implements BikeFinishView {
    private String bikeNo;
    private BikeFinishView.BikeFinishCallback callback;

    /**
     * The same callback object goes to the base constructor and into the field, so the base class
     * and this class share one listener.
     */
    public UpdateBikeVersionCommand(Context context, String bikeNo, BikeFinishView.BikeFinishCallback callback) {
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.callback = callback;
    }

    protected void handleSuccess(EmptyApiResponse emptyApiResponse) {
        AppMethodBeat.i(87345);
        // Success is signalled without arguments; the reply's contents are not read.
        callback.onBikeFinished();
        AppMethodBeat.o(87345);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87344);
        UpdateBikeVersionRequest request = new UpdateBikeVersionRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        // Nothing is returned here; the reply is delivered through the resultCallback passed in.
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, resultCallback);
        AppMethodBeat.o(87344);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87346);
        // The cast throws ClassCastException if the reply is not an EmptyApiResponse.
        handleSuccess((EmptyApiResponse) response);
        AppMethodBeat.o(87346);
    }
}
