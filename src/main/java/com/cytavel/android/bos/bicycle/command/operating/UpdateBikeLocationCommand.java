/*
 * Asks the server to refresh the stored location of one bike and tells a BikeRefreshCallback when
 * the call succeeds. callApi sends an UpdateBikeLocationRequest holding the login token and the
 * bike number through the app's network client. onApiSuccess casts the reply to EmptyApiResponse.
 * handleUpdated then signals onBikeRefreshed and ignores the reply's contents.
 */
package com.cytavel.android.bos.bicycle.command.operating;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeRefreshView;
import com.cytavel.android.bos.bicycle.model.api.request.operating.UpdateBikeLocationRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 单车刷新
 */

public class UpdateBikeLocationCommand extends AbstractMustLoginApiCommandImpl implements BikeRefreshView {
    /**
     * The bike number is fixed at construction, so one instance always targets the same bike.
     */
    private String bikeNo;
    private BikeRefreshView.BikeRefreshCallback callback;
    private int status;

    public UpdateBikeLocationCommand(Context context, String bikeNo, int status, BikeRefreshView.BikeRefreshCallback callback) {
        super(context, false, callback);
        this.bikeNo = bikeNo;
        this.status = status;
        this.callback = callback;
    }

    protected void handleUpdated(EmptyApiResponse baseApiResponse) {
        AppMethodBeat.i(87334);
        // No field of the reply is read; a successful call alone triggers the refresh notice.
        callback.onBikeRefreshed();
        AppMethodBeat.o(87334);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87333);
        UpdateBikeLocationRequest request = new UpdateBikeLocationRequest();
        request.setToken(loginInfo.getToken());
        request.setBikeNo(bikeNo);
        // Nothing is returned here; the reply arrives through the resultCallback passed in.
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), request, resultCallback);
        AppMethodBeat.o(87333);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87335);
        // The cast throws ClassCastException if the reply is not an EmptyApiResponse.
        handleUpdated((EmptyApiResponse) response);
        AppMethodBeat.o(87335);
    }
}
